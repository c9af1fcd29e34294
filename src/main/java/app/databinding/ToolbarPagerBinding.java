/*
 * Holds a button, two frame layouts, a NonScrollViewPager, a progress bar, a text view and a
 * toolbar as final fields. The constructor passes the root view with 0 and null to the g_2 base
 * and stores each argument as given. frameLayout and contentFrame share a type, so swapping those
 * two arguments would still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import my.com.pelviza.dhealth.widget.NonScrollViewPager;

public abstract class ToolbarPagerBinding extends androidx.databinding.g_2 {
    public final Button button;
    public final FrameLayout frameLayout;
    public final NonScrollViewPager viewPager;
    public final ProgressBar progressBar;
    public final FrameLayout contentFrame;
    public final TextView titleView;
    public final Toolbar toolbar;

    public ToolbarPagerBinding(final View v, final Button button, final FrameLayout frameLayout, final NonScrollViewPager viewPager, final ProgressBar progressBar, final FrameLayout contentFrame, final TextView titleView, final Toolbar toolbar) {
        super(0, v, null);
        this.button = button;
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
