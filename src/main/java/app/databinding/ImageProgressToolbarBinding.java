/*
 * Holds two images, a progress bar and a toolbar as final fields, which RoundedImageBinding fills
 * from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;

public abstract class ImageProgressToolbarBinding extends g_2 {
   /**
    * Cast from slot 4 (the image id) in RoundedImageBinding. secondaryImage comes from slot 5
    * (ivQr).
    */
   public final ImageView primaryImage;
   public final ImageView secondaryImage;
   public final ProgressBar progressBar;
   public final Toolbar toolbar;

   public ImageProgressToolbarBinding(View root, ImageView primaryImage, ImageView secondaryImage, ProgressBar progressBar, Toolbar toolbar) {
      super(0, root, null);
      this.primaryImage = primaryImage;
      this.secondaryImage = secondaryImage;
      this.progressBar = progressBar;
      this.toolbar = toolbar;
   }
}
