/*
 * Casts a seven-slot CoordinatorLayout screen into ImageProgressToolbarBinding's fields. The
 * rounded image and the name text are checked for type but kept only as locals. A single dirty bit
 * is set after the casts, cleared by b() and read by d(). h() takes no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;

import com.makeramen.roundedimageview.RoundedImageView;
import my.com.pelviza.dhealth.R;

public final class RoundedImageBinding extends ImageProgressToolbarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public RoundedImageBinding(View root) {
      // Seven slots cover the root at 0 and the six mapped ids.
      this(root, g_2.g(root, 7, sViewsWithIds));
   }
   private RoundedImageBinding(View root, Object[] bindings) {
      // Order follows the map below: image 4 and ivQr 5 become the two ImageViews, progressBar 6
      // the ProgressBar, and toolbar 1 the Toolbar. Slots 2 and 3 are only cast.
      super(root, (ImageView)bindings[4], (ImageView)bindings[5], (ProgressBar)bindings[6], (Toolbar)bindings[1]);
      // views with ids but no fields; only their types are checked
      RoundedImageView roundedImage = (RoundedImageView)bindings[2];
      TextView titleView = (TextView)bindings[3];
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      j(root);
      synchronized(this){
         // Overwrites the -1 initializer. The value stays 1 until b() stores 0.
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
      sViewsWithIds.put(R.id.imageRounded, 2);
      sViewsWithIds.put(R.id.tvName, 3);
      sViewsWithIds.put(R.id.image, 4);
      sViewsWithIds.put(R.id.ivQr, 5);
      sViewsWithIds.put(R.id.progressBar, 6);
   }
}
