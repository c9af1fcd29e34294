/*
 * Binds the info row layout to ForegroundInfoBinding's fields; the layout has no bound variables.
 * The constructor reorders the looked-up views into the base constructor's order and clears the
 * container's tag. It then sets dirty bit 0x1 and calls requestRebind, and executeBindings only
 * resets the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.widget.ForegroundLinearLayout;

public final class ForegroundTextBinding extends ForegroundInfoBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slots run value 1, icon 2, title 3, subtitle 4; the container takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.valueText, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
  }

  public ForegroundTextBinding(View root) {
    // Five slots: the container plus the four ids.
    this(root, g_2.g(root, 5, sViewsWithIds));
  }
  private ForegroundTextBinding(View root, Object[] bindings) {
    // Example: subtitleText is bindings[4], because the id map puts subtitle at 4. It goes third
    // because the base expects the subtitle before the title.
    super(root, (ForegroundLinearLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[3], (TextView) bindings[1]);
    this.container.setTag(null);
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
