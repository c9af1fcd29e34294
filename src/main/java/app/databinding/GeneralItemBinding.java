/*
 * Binds a General's title and description into two TextViews of a ConstraintLayout row. The
 * constructor casts a four-slot array (root 0, title 1, description 2, image 3) into
 * GeneralBaseBinding and sets dirty bit 2. b() takes and clears the flags under the lock, then
 * writes both texts when bit 1 or 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import app.adapters.TextBindingAdapter;
import my.com.pelviza.dhealth.model.General;
import my.com.pelviza.dhealth.R;

public final class GeneralItemBinding extends GeneralBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public GeneralItemBinding(View root) {
      this(root, g_2.g(root, 4, sViewsWithIds));
   }
   private GeneralItemBinding(View root, Object[] bindings) {
      super(root, (TextView)bindings[2], (ImageView)bindings[3], (TextView)bindings[1]);
      this.description.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.title.setTag((Object)null);
      j(root);
      synchronized(this){
         // Bit 2 marks the first pass: in b(), 2 & 3 = 2 is nonzero, so the texts are written once
         // even while general is null.
         this.mDirtyFlags = 2L;
      }
      i();
   }

   @Override
   public final void b() {
      String generalDesc;
      General general;
      long mDirtyFlags;
      String generalTitle;
      synchronized(this){
         // The snapshot is taken and cleared inside the lock, so a flag raised during the binding
         // below survives for the next pass.
         mDirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      generalDesc = null;
      generalTitle = null;
      general = this.general;
      long bindMask = mDirtyFlags & 3L;
      if(bindMask != 0L) {
         // With general null, both strings stay null and are still handed to setText.
         if(general != null) {
            generalTitle = general.getTitle();
            generalDesc = general.getDescription();
         }
      }
      if(bindMask != 0L) {
         TextBindingAdapter.setText(this.description, generalDesc);
         TextBindingAdapter.setText(this.title, generalTitle);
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
      // Returns false for every id. Assigning general raises no flag, so b() rewrites the texts
      // only while mDirtyFlags holds bit 1 or 2.
      return false;
   }

   static {
      // The map lists only image. Title and description are still read from slots 1 and 2 in the
      // constructor.
      sViewsWithIds.put(R.id.image, 3);
   }
}
