/*
 * Adds no fields to g_2. ForegroundItemBinding, SimpleItemBinding and TimerPagerBinding pass its
 * three arguments straight through.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.g_2;

public abstract class ViewBaseBinding extends g_2 {
   public ViewBaseBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }
}
