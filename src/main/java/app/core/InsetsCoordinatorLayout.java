package app.core;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import P.x0_2;

/**
 * A CoordinatorLayout that keeps the last insets it was given and whether it draws behind them.
 */
public class InsetsCoordinatorLayout extends CoordinatorLayout {
    public x0_2 n;
    public boolean o;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * Tells the dependents of every child that the child may have changed.
     */
    public void o(int type) {
        for (int i = 0; i < getChildCount(); i++) {
            dispatchDependentViewsChanged(getChildAt(i));
        }
    }
}
