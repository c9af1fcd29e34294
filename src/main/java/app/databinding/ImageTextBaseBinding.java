/*
 * Holds an icon, a label and the PromotionItemViewModel whose promotion name ItemImageTextBinding
 * writes into the label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

import app.binding.PromotionItemViewModel;

public abstract class ImageTextBaseBinding extends g_2 {
   public final ImageView icon;
   public final TextView label;
   public PromotionItemViewModel item;

   public ImageTextBaseBinding(View root, ImageView icon, TextView label) {
      // Passes 1 where the other bases here pass 0.
      super(1, root, null);
      this.icon = icon;
      this.label = label;
   }
}
