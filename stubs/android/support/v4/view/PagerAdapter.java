// Stand-in for the old support library's PagerAdapter (not served): hands on to AndroidX's.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
