/*
 * Wraps a layout whose only recorded view is its root FrameLayout, passing g a one-slot count and
 * no id map.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.g_2;

public final class FrameContainerBinding extends g_2 {
   public long mDirtyFlags = -1L;

   public FrameContainerBinding(View root) {
      this(root, g_2.g(root, 1, null));
   }
   private FrameContainerBinding(View root, Object[] bindings) {
      super(0, root, null);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      j(root);
      synchronized(this){
         // Replaces the -1 initializer. The bit stays set until b() stores 0, which is all b()
         // does here.
         this.mDirtyFlags = 1L;
      }
      i();
   }

   @Override
   public final void b() {
      synchronized(this){
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean d() {
      synchronized(this){
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean h(int id, Object value) {
      // No variables exist, so every id returns false.
      return false;
   }
}
