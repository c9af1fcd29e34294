/*
 * Shows text from an EventItemViewModel in one text view. h() with id 0 stores the model and sets
 * dirty bit 0x1, while the constructor sets bit 0x2. b() clears the bits under the lock and, when
 * either bit was set, writes into mboundView1 whatever formatSeats returns for the Context
 * obtained through e. When no model is set, it writes null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EventItemViewModel;
import my.com.pelviza.dhealth.R;

public final class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2, 4 and 5 feed the toolbar, swipe-refresh and recycler view fields, while slot 1, the
    // bound text view, has no id entry.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.swipeRefresh, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  public final TextView mboundView1;

  public RecyclerToolbarBindingImpl(View root) {
    this(root, g_2.g(root, 6, sViewsWithIds));
  }
  private RecyclerToolbarBindingImpl(View root, Object[] bindings) {
    super(root
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (Toolbar) bindings[2]
        );
    TextView toolbarTitle = (TextView) bindings[3];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    j(root);
    synchronized(this) {
      // Only bit 0x2 is set, so the first b() pass already writes the text, since 0x2 & 0x3 is
      // non-zero.
      mDirtyFlags = 0x2L;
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
    // Casting before the id check means a non-null object of another type throws
    // ClassCastException whatever the id.
    EventItemViewModel viewModel = (EventItemViewModel) variable;
    boolean variableSet = true;
      if (0 == variableId) {
        this.mViewModel = viewModel;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void b() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock keeps a bit set by a concurrent h()
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFormatSeatsRootAndroidContentContextMViewModelAvailable = null;
    app.binding.EventItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelFormatSeatsRootAndroidContentContextMViewModelAvailable = viewModel.formatSeats(e.getContext());
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      app.adapters.TextBindingAdapter.setText(this.mboundView1, viewModelFormatSeatsRootAndroidContentContextMViewModelAvailable);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
