/*
 * Checks the types of an eight-slot list row whose root is a ForegroundLinearLayout, and exposes
 * none of its children as fields, since ViewBaseBinding declares none. Slot numbers come from
 * sViewsWithIds. The single dirty bit is set after the casts, cleared by b() and read by d(). h()
 * accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.widget.ForegroundLinearLayout;
import my.com.pelviza.dhealth.R;

public final class ForegroundItemBinding extends ViewBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public ForegroundItemBinding(View root) {
      // Eight slots: the root at 0 and the seven ids mapped below.
      this(root, g_2.g(root, 8, sViewsWithIds));
   }
   private ForegroundItemBinding(View root, Object[] bindings) {
      super(0, root, (Object)null);
      // views with ids but no fields; only their types are checked
      ImageView image = (ImageView)bindings[7];
      // Local names differ from the ids. Slot 1 is postDate, 2 postMonth, 3 postTitle, 4 postDesc,
      // 5 postIcon as an ImageView, 6 postSource, and 7 image.
      TextView primaryText = (TextView)bindings[1];
      TextView detailText = (TextView)bindings[4];
      TextView secondaryText = (TextView)bindings[2];
      TextView statusText = (TextView)bindings[6];
      ImageView statusIcon = (ImageView)bindings[5];
      TextView tertiaryText = (TextView)bindings[3];
      ((ForegroundLinearLayout)bindings[0]).setTag((Object)null);
      j(root);
      synchronized(this){
         // Overwrites the -1 initializer, so d() reports true until b() clears it.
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
      sViewsWithIds.put(R.id.postDate, 1);
      sViewsWithIds.put(R.id.postMonth, 2);
      sViewsWithIds.put(R.id.postTitle, 3);
      sViewsWithIds.put(R.id.postDesc, 4);
      sViewsWithIds.put(R.id.postIcon, 5);
      sViewsWithIds.put(R.id.postSource, 6);
      sViewsWithIds.put(R.id.image, 7);
   }
}
