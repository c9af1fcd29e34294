/*
 * Abstract holder for the drawer screen's views: a button, the drawer layout, a frame layout, a
 * coordinator layout, a recycler view with its swipe-to-refresh wrapper, and a toolbar. A subclass
 * looks these up and passes them once to the constructor, which stores each in a final field, so
 * callers reach the views directly without further lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DrawerScreenBinding extends g_2 {

  public final Button button;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * The outer drawer; DrawerHomeBinding passes its root view here.
   */
  public final DrawerLayout drawerLayout;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public DrawerScreenBinding(View root,
      Button button, DrawerLayout drawerLayout, FrameLayout frameLayout,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(0, root, null);
    this.button = button;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
