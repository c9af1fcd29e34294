/*
 * Supplies ActivityLeaderboardBinding with views taken by slot from a sixteen-slot bindings array.
 * It declares no variables: h() rejects every id, the flags start at 0x1 and b() only resets them.
 * As a result, d() is true only between construction and the first b() call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings.ActivityLeaderboardBinding;

import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.R;

public final class RecyclerScreenBindingImpl extends ActivityLeaderboardBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen view ids map to slots 1 to 15, and slot 0 is the root CoordinatorLayout, whose tag
    // the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tagLabel, 2);
    sViewsWithIds.put(R.id.tvHeader, 3);
    sViewsWithIds.put(R.id.imgTop, 4);
    sViewsWithIds.put(R.id.listContainer, 5);
    sViewsWithIds.put(R.id.swipeRefresh, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.emptyMessage, 8);
    sViewsWithIds.put(R.id.progressLayout, 9);
    sViewsWithIds.put(R.id.loadingProgress, 10);
    sViewsWithIds.put(R.id.llHeader, 11);
    sViewsWithIds.put(R.id.curUserImg, 12);
    sViewsWithIds.put(R.id.curUserName, 13);
    sViewsWithIds.put(R.id.curUserCal, 14);
    sViewsWithIds.put(R.id.curUserNo, 15);
  }

  public RecyclerScreenBindingImpl(View root) {
    this(root, g_2.g(root, 16, sViewsWithIds));
  }
  private RecyclerScreenBindingImpl(View root, Object[] bindings) {
    // The twelve views go in the order the superclass constructor declares them, not in slot
    // order: slot 14 (curUserCal) comes first and slot 2 (tagLabel) last. Changing a cast index
    // hands a different view to that parameter.
    super(root
        , (TextView) bindings[14]
        , (CircleImageView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[7]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[11]
        , (ProgressBar) bindings[10]
        , (LinearLayout) bindings[9]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    TextView secondaryLabel = (TextView) bindings[13];
    ImageView headerImage = (ImageView) bindings[4];
    Toolbar toolbarView = (Toolbar) bindings[1];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    j(root);
    synchronized(this) {
      // This runs after the field initializer's all-ones value, so d() returns true until b()
      // clears the flag.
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
