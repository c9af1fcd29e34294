// Stands in for androidx.percentlayout.widget.PercentFrameLayout (percentlayout is not served): a plain FrameLayout, children sized by their own layout params.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
