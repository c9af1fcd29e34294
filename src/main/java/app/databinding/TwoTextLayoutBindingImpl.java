/*
 * Binds a LinearLayout root and two text views with no variables. h() rejects every id and b()
 * only resets the flags, which the constructor sets to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.g_2;
import my.com.pelviza.dhealth.R;

public final class TwoTextLayoutBindingImpl extends TwoTextBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // firstText is read from slot 2 (txtTitle) and secondText from slot 1 (tagLabel), the reverse
    // of the order in which they are listed here.
    sViewsWithIds.put(R.id.tagLabel, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
  }

  public TwoTextLayoutBindingImpl(View root) {
    this(root, g_2.g(root, 3, sViewsWithIds));
  }
  private TwoTextLayoutBindingImpl(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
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
