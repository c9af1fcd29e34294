/*
 * Binds a drawer layout that has no variables. The views are taken by slot from the bindings array
 * and the flags start at 0x1. h() rejects every id, and b() only clears the flags, so after one
 * b() call d() returns false until something sets a bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import my.com.pelviza.dhealth.R;

public final class DrawerBindingImpl extends DrawerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers match the constructor's casts: 1 is the coordinator, 2 the toolbar, 3 the
    // title and 5 the content frame, while slot 0, the drawer itself, has no entry.
    sViewsWithIds.put(R.id.mainLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.frameLayout, 5);
  }

  public DrawerBindingImpl(View root) {
    this(root, g_2.g(root, 6, sViewsWithIds));
  }
  private DrawerBindingImpl(View root, Object[] bindings) {
    super(root
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[5]
        , (CoordinatorLayout) bindings[1]
        , (TextView) bindings[3]
        , (Toolbar) bindings[2]
        );
    FrameLayout headerFrame = (FrameLayout) bindings[4];
    this.drawer.setTag(null);
    j(root);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    i();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean h(int variableId, Object variable)  {
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
