/*
 * Builds DrawerListBaseBinding's fields from a six-slot array. Slot 0 is the root DrawerLayout,
 * and slots 1 to 5 follow the ids in sViewsWithIds. One dirty bit is set to 1 after the casts,
 * cleared by b() and tested by d(). h() rejects every variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import my.com.pelviza.dhealth.R;

public final class DrawerRecyclerBinding extends DrawerListBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public DrawerRecyclerBinding(View root) {
      this(root, g_2.g(root, 6, sViewsWithIds));
   }
   private DrawerRecyclerBinding(View root, Object[] bindings) {
      // Casts follow the map: toolbar is slot 1, swipeRefresh 3, recyclerView 4 and frameLayout 5.
      // Slot 2 (titleView) has no base field.
      super(root, (DrawerLayout)bindings[0], (FrameLayout)bindings[5], (RecyclerView)bindings[4], (SwipeRefreshLayout)bindings[3], (Toolbar)bindings[1]);
      // view with an id but no field; only its type is checked
      TextView titleView = (TextView)bindings[2];
      ((DrawerLayout)bindings[0]).setTag((Object)null);
      j(root);
      synchronized(this){
         // Replaces the -1 from the field initializer before i() is called.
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
      // Nothing is bindable, so each id returns false and no flag changes.
      return false;
   }

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.titleView, 2);
      sViewsWithIds.put(R.id.swipeRefresh, 3);
      sViewsWithIds.put(R.id.recyclerView, 4);
      sViewsWithIds.put(R.id.frameLayout, 5);
   }
}
