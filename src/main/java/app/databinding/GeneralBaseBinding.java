/*
 * Holds a card's title, description and image views, plus a General model that
 * GeneralItemBinding.b() reads when filling the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.model.General;

public abstract class GeneralBaseBinding extends g_2 {
   public final TextView description;
   public final ImageView image;
   public final TextView title;
   /**
    * Public and non-final. GeneralItemBinding's h() does not set it, so callers assign it
    * directly.
    */
   public General general;

   public GeneralBaseBinding(View root, TextView description, ImageView image, TextView title) {
      super(0, root, null);
      this.description = description;
      this.image = image;
      this.title = title;
   }
}
