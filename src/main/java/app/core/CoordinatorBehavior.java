/*
 * Base class for the behaviors attached to children through CoordinatorLayoutParams. Only
 * onLayoutChild must be implemented; every other hook has a neutral default that returns false,
 * does nothing or returns empty state. CoordinatorLayoutParams calls onAttachedToLayoutParams when
 * a behavior is inflated or set, and calls onDetachedFromLayoutParams when setBehavior replaces
 * it. The default onNestedScroll is the only hook that changes its arguments.
 */
package app.core;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {


    public CoordinatorBehavior() {
    }


    /**
     * Called with the owning params from both CoordinatorLayoutParams.setBehavior and its
     * inflating constructor, so a behavior can keep a reference to its params.
     */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
    }


    public boolean isInteractionBlocked(View view) {
        return false;
    }

    /**
     * The only abstract hook, so every concrete behavior must supply its own layout.
     */
    public abstract boolean onLayoutChild(CoordinatorLayout parent, View child,
                                          int layoutDirection);

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public boolean layoutDependsOn(View child, View dependency) {
        return false;
    }

    public boolean onDependentViewChanged(View dependency, View child) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View dependency) {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean isViewBlocked(View scrollingView) {
        return false;
    }
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child, View directTargetChild,
                                       int nestedScrollAxes, int type) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child,
                                  View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * Adds the unconsumed deltas into consumed, so the behavior reports that it took up all
     * leftover scroll. For example, with consumed {0, 0}, dxUnconsumed 5 and dyUnconsumed -3,
     * consumed becomes {5, -3}. consumed must have at least two entries.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                               int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int[] consumed) {
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                   View target, int type) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout,
                                                   View child, Rect rectangle, boolean immediate) {
        return false;
    }

    /**
     * Returns the shared empty state rather than null, so callers get a non-null Parcelable.
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public void onDetachedFromLayoutParams() {
    }
}
