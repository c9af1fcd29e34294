/*
 * Holds the five final views of a drawer screen built around a list, supplied by
 * DrawerRecyclerBinding from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DrawerListBaseBinding extends g_2 {
   /**
    * Root of the layout, slot 0 in DrawerRecyclerBinding, which also has its tag cleared there.
    */
   public final DrawerLayout drawer;
   public final FrameLayout container;
   /**
    * The list view, cast from slot 4 (the recyclerView id) in DrawerRecyclerBinding.
    */
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final Toolbar toolbar;

   public DrawerListBaseBinding(View root, DrawerLayout drawer, FrameLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
      super(0, root, null);
      this.drawer = drawer;
      this.container = container;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
   }
}
