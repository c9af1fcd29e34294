/*
 * Binds a layout that has one view and no variables. The constructor clears that view's tag and
 * sets flag 0x1, and b() only clears the flags, so d() is true from construction until the first
 * b() call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.g_2;

public final class EmptyViewBindingImpl extends g_2 {

  public EmptyViewBindingImpl(View root) {
    this(root, g_2.g(root, 1, null));
  }
  private EmptyViewBindingImpl(View root, Object[] bindings) {
    super(0, root, null);
    ((View) bindings[0]).setTag(null);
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
