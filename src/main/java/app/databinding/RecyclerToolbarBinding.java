/*
 * Abstract holder for a recycler view, a swipe-refresh layout and a toolbar, plus a public
 * EventItemViewModel field that the subclass fills from h(). Its constructor passes 1 to g_2,
 * where the variable-free bindings pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EventItemViewModel;

public abstract class RecyclerToolbarBinding extends g_2 {

  public EventItemViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public RecyclerToolbarBinding(View _root,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(1, _root, null);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
