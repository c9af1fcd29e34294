/*
 * Wraps a text view passed straight to the constructor. mDirtyFlags has no initializer and the
 * constructor sets no bit, so it starts at 0, d() returns false and b() only zeroes it again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

public final class StatusTextBindingImpl extends g_2 {

  public final TextView mboundView0;

  public StatusTextBindingImpl(View root, TextView mboundView0) {
    super(0, root, null);
    this.mboundView0 = mboundView0;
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
  public long mDirtyFlags;
}
