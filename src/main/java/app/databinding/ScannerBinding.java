/*
 * Casts a three-slot CoordinatorLayout screen into ScannerToolbarBinding: the toolbar from slot 1
 * and the ZXingScannerView from slot 2, matching sViewsWithIds. One dirty bit is set after
 * construction, cleared by b() and read by d(). h() rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import my.com.pelviza.dhealth.R;

public final class ScannerBinding extends ScannerToolbarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public ScannerBinding(View root) {
      this(root, g_2.g(root, 3, sViewsWithIds));
   }
   private ScannerBinding(View root, Object[] bindings) {
      super(root, (ZXingScannerView)bindings[2], (Toolbar)bindings[1]);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      j(root);
      synchronized(this){
         // Replaces the -1 initializer, so d() is true until the first b().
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
      return false;
   }

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.scannerView, 2);
   }
}
