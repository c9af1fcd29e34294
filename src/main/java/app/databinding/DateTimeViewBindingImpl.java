/*
 * Shows the formatted date and time of an InbodyDateTimeHolder in two text views. h() stores the
 * model for id 0 and sets dirty bit 0x1, while the constructor sets bit 0x2. d() reports whether
 * any bit is set, and b() takes and clears the bits under the lock, then writes both texts when
 * either bit is set. When no model is set, both views receive null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;

import app.binding2.InbodyDateTimeHolder;
import my.com.pelviza.dhealth.R;

public final class DateTimeViewBindingImpl extends DateTimeViewBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSubtitle, 3);
  }

  public DateTimeViewBindingImpl(View root) {
    this(root, g_2.g(root, 4, sViewsWithIds));
  }
  private DateTimeViewBindingImpl(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    TextView labelView = (TextView) bindings[3];
    ((CardView) bindings[0]).setTag(null);
    this.dateView.setTag(null);
    this.timeView.setTag(null);
    j(root);
    synchronized(this) {
      // Replaces the all-ones initial value with bit 0x2 alone, so the first b() pass sees 0x2 &
      // 0x3 = 2, which is non-zero, and writes both texts even before a model exists.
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
    boolean variableSet = true;
      // Only id 0 is accepted; any other id leaves mViewModel and the flags unchanged and returns
      // false.
      if (0 == variableId) {
        InbodyDateTimeHolder viewModel = (InbodyDateTimeHolder) variable;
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
    // Copying and zeroing the flags in one locked step means a bit set by h() while the rest of
    // this method runs is kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelInbodyDateTimeFormattedTime = null;
    java.lang.String viewModelInbodyDateTimeFormattedDate = null;
    app.binding2.InbodyDateTimeHolder viewModel = mViewModel;

    // The mask 0x3 covers both the model bit and the initial bit; for example, flags of 0x1 after
    // h() give 0x1 & 0x3 = 1, so both texts are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelInbodyDateTimeFormattedTime = viewModel.inbodyDateTime.getFormattedTime();
                    viewModelInbodyDateTimeFormattedDate = viewModel.inbodyDateTime.getFormattedDate();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      app.adapters.TextBindingAdapter.setText(this.dateView, viewModelInbodyDateTimeFormattedDate);
      app.adapters.TextBindingAdapter.setText(this.timeView, viewModelInbodyDateTimeFormattedTime);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
