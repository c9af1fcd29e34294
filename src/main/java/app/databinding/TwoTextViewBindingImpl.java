/*
 * Binds a three-slot LinearLayout layout through BaseBinding, with no variables and no text
 * writes. h() rejects every id, the constructor sets flag 0x1 and b() only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.g_2;
import my.com.pelviza.dhealth.R;

public final class TwoTextViewBindingImpl extends BaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the tvTitle view and slot 2 the secondaryValue view, while slot 0 is the
    // LinearLayout root whose tag the constructor clears.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.secondaryValue, 2);
  }

  public TwoTextViewBindingImpl(View root) {
    this(root, g_2.g(root, 3, sViewsWithIds));
  }
  private TwoTextViewBindingImpl(View root, Object[] bindings) {
    super(0, root, null);
    TextView valueView = (TextView) bindings[2];
    TextView labelView = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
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
