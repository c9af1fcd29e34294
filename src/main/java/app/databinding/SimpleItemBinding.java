/*
 * Checks the types of a four-slot LinearLayout row and keeps no view fields, since ViewBaseBinding
 * declares none. Slots follow sViewsWithIds. One dirty bit is set after the casts, cleared by b()
 * and read by d(), and h() accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.g_2;
import my.com.pelviza.dhealth.R;

public final class SimpleItemBinding extends ViewBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public SimpleItemBinding(View root) {
      this(root, g_2.g(root, 4, sViewsWithIds));
   }
   private SimpleItemBinding(View root, Object[] bindings) {
      super(0, root, (Object)null);
      // views with ids but no fields; only their types are checked
      TextView secondaryText = (TextView)bindings[2];
      // Per the map, slot 1 is the postDate id cast to TextView, slot 2 the badgeLayout id cast to
      // TextView, and slot 3 imageIcon cast to ImageView.
      ImageView icon = (ImageView)bindings[3];
      TextView primaryText = (TextView)bindings[1];
      ((LinearLayout)bindings[0]).setTag((Object)null);
      j(root);
      synchronized(this){
         // Replaces the -1 initializer before i() runs, so d() stays true until b().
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
      sViewsWithIds.put(R.id.badgeLayout, 2);
      sViewsWithIds.put(R.id.imageIcon, 3);
   }
}
