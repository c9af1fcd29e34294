/*
 * Holds a layout's two buttons and a LineChart as typed ChartBinding fields, and tracks a single
 * dirty bit with no bindable variables. The public constructor passes the root and the id-to-slot
 * map to g, and the private one casts the returned slots into the fields. b() clears the bit and
 * d() reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import com.github.mikephil.charting.charts.LineChart;
import my.com.pelviza.dhealth.R;

public final class ChartBinding2 extends ChartBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public ChartBinding2(View root) {
      this(root, g_2.g(root, 4, sViewsWithIds));
   }
   private ChartBinding2(View root, Object[] bindings) {
      super(root, (Button)bindings[2], (Button)bindings[1], (LineChart)bindings[3]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      j(root);
      synchronized(this){
         // Replaces the -1 from the field initializer, so d() returns true until the first b()
         // call.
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
      // No variable id is accepted, so every call returns false.
      return false;
   }

   static {
      // These slot numbers match the casts in the constructor: anxiety in slot 2 becomes the first
      // Button argument, depression in slot 1 the second, and lineChart in slot 3 the LineChart.
      sViewsWithIds.put(R.id.depression, 1);
      sViewsWithIds.put(R.id.anxiety, 2);
      sViewsWithIds.put(R.id.lineChart, 3);
   }
}
