/*
 * Abstract binding for the gym list screen's layout: the constructor receives the root and eight
 * child views and keeps each in a final public field, so screens reach them without further
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for the gym list screens: a drawer with a header image and title over a refreshable grid.
 */
public abstract class DGymWorkoutListBinding extends g_2 {

  public final ImageView headerImage;

  public final TextView headerTitle;

  public final DrawerLayout drawerLayout;

  public final FrameLayout drawerView;

  public final CoordinatorLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final Toolbar toolbar;

  /**
   * Stores each view exactly as passed and checks none for null, so a missing view fails only when
   * it is first used.
   */
  public DGymWorkoutListBinding(View root, ImageView headerImage, TextView headerTitle,
      DrawerLayout drawerLayout, FrameLayout drawerView, CoordinatorLayout contentLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // Hands the root view to the base binding before any field is assigned, as Java requires the
    // super call first.
    super(0, root, null);
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }
}
