/*
 * Holds a list screen's root CoordinatorLayout, recycler view, swipe-refresh layout and toolbar as
 * public final fields set once by the constructor. It has no model variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerScreenBinding extends g_2 {
    /**
     * This field receives the constructor's coordinatorLayout argument.
     */
    public final CoordinatorLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    public RecyclerScreenBinding(View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(0, view, null);
        this.rootLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
