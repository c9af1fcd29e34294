/*
 * Binds a layout whose ConstraintLayout root holds a toolbar, a swipe-to-refresh layout and a
 * recycler view. The constructor hands slots 1 to 3 of the looked-up views to
 * RecyclerRefreshBinding, clears the root's tag, and raises dirty bit 0x1 before calling
 * requestRebind. executeBindings has nothing to set, so it just clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.pelviza.dhealth.R;

public final class ConstraintRecyclerBinding extends RecyclerRefreshBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public ConstraintRecyclerBinding(View root) {
    // Four slots: the root at index 0 plus the three ids above.
    this(root, g_2.g(root, 4, sViewsWithIds));
  }
  private ConstraintRecyclerBinding(View root, Object[] bindings) {
    // The argument order follows the base constructor (recycler, refresh layout, toolbar), not the
    // slot order.
    super(root, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (Toolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public final boolean h(int localFieldId, Object variable) {
    return false;
  }
}
