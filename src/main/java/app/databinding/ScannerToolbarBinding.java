/*
 * Holds a barcode scanner view and a toolbar as final fields, assigned once by ScannerBinding's
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ScannerToolbarBinding extends g_2 {
   /**
    * Slot 2 in ScannerBinding, mapped from the scannerView id.
    */
   public final ZXingScannerView scannerView;
   public final Toolbar toolbar;

   public ScannerToolbarBinding(View root, ZXingScannerView scannerView, Toolbar toolbar) {
      super(0, root, null);
      this.scannerView = scannerView;
      this.toolbar = toolbar;
   }
}
