/*
 * Binds a layout whose root is itself a single text view, with no variables. The constructor takes
 * slot 0 of the looked-up array as that text view, clears its tag, sets dirty bit 0x1 and calls
 * requestRebind. executeBindings just resets the bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

public final class SingleTextBinding2 extends g_2 {

  public final TextView textView;

  public long mDirtyFlags = -1L;

  public SingleTextBinding2(View root) {
    // No id map is passed and one slot is requested; slot 0 is the root text view.
    this(root, (TextView) g_2.g(root, 1, null)[0]);
  }
  private SingleTextBinding2(View root, TextView textView) {
    super(0, root, null);
    this.textView = textView;
    this.textView.setTag(null);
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
