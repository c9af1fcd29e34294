/*
 * Shows a promotion's name in a label next to an icon. The constructor casts a three-slot array
 * (root 0, label 1, icon 2) and marks bit 2. h() with id 0 stores the view model, raises bit 1 and
 * calls i(). b() snapshots and clears the flags, then writes the label whenever either bit was
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import app.adapters.TextBindingAdapter;
import app.binding.PromotionItemViewModel;
import my.com.pelviza.dhealth.R;

public final class ItemImageTextBinding extends ImageTextBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.imgIcon, 2);
   }

   public ItemImageTextBinding(View root) {
      this(root, g_2.g(root, 3, sViewsWithIds));
   }
   private ItemImageTextBinding(View root, Object[] bindings) {
      super(root, (ImageView)bindings[2], (TextView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      label.setTag((Object)null);
      j(root);
      synchronized(this){
         // Starting at 2 makes the first b() write the label even before any item is set.
         this.mDirtyFlags = 2L;
      }
      i();
   }

   @Override
   public final void b() {
      PromotionItemViewModel item;
      long dirtyFlags;
      String promotionLabel;
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      promotionLabel = null;
      item = this.item;
      // Example: construction gives 2, h(0, item) ORs in 1 to make 3, and 3 & 3 = 3, so the label
      // is rewritten. A later pass with flags 0 skips it.
      long bindMask = dirtyFlags & 3L;
      if(bindMask != 0L) {
         // A null item leaves promotionLabel null, which is still passed to setText.
         if(item != null) {
            promotionLabel = item.promotion.getName();
         }
      }
      if(bindMask != 0L) {
         TextBindingAdapter.setText(this.label, promotionLabel);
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
      // The cast runs only after the id check, so a value for another id is never cast.
      boolean variableSet = false;
      // Id 0 is the only variable. Any other id leaves the fields and flags untouched.
      if(id == 0) {
         PromotionItemViewModel item = (PromotionItemViewModel)value;
         this.item = item;
         synchronized(this){
            this.mDirtyFlags |= 1L;
         }
         i();
         variableSet = true;
      }
      return variableSet;
   }
}
