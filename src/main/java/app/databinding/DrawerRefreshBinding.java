/*
 * Holds six final view references for a screen built around a drawer layout: a frame layout, a
 * coordinator layout, a recycler view, a swipe-refresh layout and a toolbar. The constructor hands
 * the root view to the g_2 base with 0 and null, then stores each argument in its field. Nothing
 * here touches the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DrawerRefreshBinding extends androidx.databinding.g_2 {
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    /**
     * Each argument is stored as given, with no null check; callers must pass the views in this
     * declared order.
     */
    public DrawerRefreshBinding(final View v, final DrawerLayout drawerLayout, final FrameLayout frameLayout, final CoordinatorLayout coordinatorLayout, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh, final Toolbar toolbar) {
        super(0, v, null);
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
