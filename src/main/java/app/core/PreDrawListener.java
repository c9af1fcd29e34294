/*
 * Reacts to a view tree's pre-draw pass in one of two modes, set by whichever constructor was
 * used. The size watcher is held through a WeakReference, so it can be collected while this
 * listener is still registered; a pass then does nothing. Every pass returns true, so drawing is
 * never cancelled.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/*
 * Type 0 forwards pre-draw to the coordinator layout; type 1 waits until the watched
 * view has a valid size, then notifies the pending callbacks and unregisters itself.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    /**
     * Holds either the coordinator layout or a WeakReference to the watcher, depending on type;
     * onPreDraw casts it to match.
     */
    public final Object target;

    public PreDrawListener(sizing.ViewSizeWatcher viewTarget) {
        this.type = 1;
        this.target = new WeakReference(viewTarget);
    }

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.type = 0;
        this.target = coordinatorLayout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0:
                ((InsetsCoordinatorLayout) this.target).o(0);
                return true;
            default:
                Log.isLoggable("ViewTarget", 2);
                sizing.ViewSizeWatcher viewTarget = (sizing.ViewSizeWatcher) ((WeakReference) this.target).get();
                if (viewTarget != null) {
                    ArrayList sizeCallbacks = viewTarget.callbacks;
                    if (!sizeCallbacks.isEmpty()) {
                        View view = viewTarget.view;
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Uses the laid-out width when it is valid. Otherwise the watcher derives
                        // a width from the layout params, and the value falls back to 0 when there
                        // are no params. Height follows the same steps with the vertical flag set.
                        int width = sizing.ViewSizeWatcher.isValidSize(view.getWidth()) ? view.getWidth() : layoutParams != null ? viewTarget.targetDimension(layoutParams.width, false) : 0;
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height = sizing.ViewSizeWatcher.isValidSize(view.getHeight()) ? view.getHeight() : layoutParams2 != null ? viewTarget.targetDimension(layoutParams2.height, true) : 0;
                        // Callbacks are notified only when both sizes are valid. Otherwise they
                        // stay queued and the next pre-draw pass tries again.
                        if (sizing.ViewSizeWatcher.isValidSize(width) && sizing.ViewSizeWatcher.isValidSize(height)) {
                            Iterator it = sizeCallbacks.iterator();
                            while (it.hasNext()) {
                                ((imaging.ImageRequest) ((sizing.SizeCallback) it.next())).onSizeKnown(width, height);
                            }
                            // Clearing the list after delivery means each callback is notified
                            // only once. The watcher's listener is then removed, but only through
                            // an alive observer because a dead one throws, and the watcher's
                            // reference to it is dropped.
                            sizeCallbacks.clear();
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(viewTarget.layoutListener);
                            }
                            viewTarget.layoutListener = null;
                        }
                    }
                }
                return true;
        }
    }
}
