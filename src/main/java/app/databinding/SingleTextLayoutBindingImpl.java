/*
 * Binds a LinearLayout root in slot 0 and one text view in slot 1, registered under the tagLabel
 * id. With no variables, h() rejects every id and b() only resets the flags, which the constructor
 * sets to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.g_2;
import my.com.pelviza.dhealth.R;

public final class SingleTextLayoutBindingImpl extends SingleTextBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tagLabel, 1);
  }

  public SingleTextLayoutBindingImpl(View root) {
    this(root, g_2.g(root, 2, sViewsWithIds));
  }
  private SingleTextLayoutBindingImpl(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    j(root);
    synchronized(this) {
      // From here d() stays true until the first b() call sets the flags to 0.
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
