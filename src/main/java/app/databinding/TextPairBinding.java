/*
 * Binds a LinearLayout row holding two text views, with no bound variables. The constructor casts
 * slots 1 and 2 to text views, clears the root's tag, and sets dirty bit 0x1 before calling
 * requestRebind. executeBindings resets the bits, and hasPendingBindings reports true only while a
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.R;

public final class TextPairBinding extends ViewBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // textView1 maps to slot 1 and textView2 to slot 2; slot 0 is the LinearLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 1);
    sViewsWithIds.put(R.id.textView2, 2);
  }

  public TextPairBinding(View root) {
    // Three slots: the root plus two ids.
    this(root, g_2.g(root, 3, sViewsWithIds));
  }
  private TextPairBinding(View root, Object[] bindings) {
    super(0, root, null);
    TextView textView1 = (TextView) bindings[1];
    TextView textView2 = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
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
