/*
 * Holds final references to an image view, a coordinator layout and a toolbar. They are set once
 * by the constructor after the root view is passed to the g_2 base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class AppBarBinding extends androidx.databinding.g_2 {
    public final ImageView imageView;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;

    /**
     * Always passes 0 and null as the first and third base arguments, so only the root view varies
     * between instances.
     */
    public AppBarBinding(final View v, final ImageView imageView, final CoordinatorLayout coordinatorLayout, final Toolbar toolbar) {
        super(0, v, null);
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
