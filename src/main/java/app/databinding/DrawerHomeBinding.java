/*
 * Binds a drawer screen: a DrawerLayout root holding a coordinator layout, a toolbar, a header
 * image, a refresh layout, a recycler view, a button and a frame layout. The constructor passes
 * seven of the looked-up views to DrawerScreenBinding in that class's argument order. It then
 * clears the root's tag, sets dirty bit 0x1 and calls requestRebind. executeBindings has no
 * expressions, so it only resets the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.pelviza.dhealth.R;

public final class DrawerHomeBinding extends DrawerScreenBinding {

  /**
   * One slot per id; the DrawerLayout root fills slot 0, which is why the base receives
   * bindings[0] as drawerLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pagerLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.headerImage, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.button, 6);
    sViewsWithIds.put(R.id.frameLayout, 7);
  }

  public DrawerHomeBinding(View root) {
    // Eight slots: the root plus the seven ids listed above.
    this(root, g_2.g(root, 8, sViewsWithIds));
  }
  private DrawerHomeBinding(View root, Object[] bindings) {
    // Slot order is pager 1, toolbar 2, header 3, refresh 4, recycler 5, button 6, frame 7; the
    // base wants button, drawer, frame, coordinator, recycler, refresh, toolbar.
    super(root, (Button) bindings[6], (DrawerLayout) bindings[0], (FrameLayout) bindings[7], (CoordinatorLayout) bindings[1],
        (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (Toolbar) bindings[2]);
    Button button = (Button) bindings[6];
    ImageView headerImage = (ImageView) bindings[3];
    // drawerLayout is the same object as bindings[0], the root view.
    this.drawerLayout.setTag(null);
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
