/*
 * Casts the slots of a drawer layout into DrawerLayoutBaseBinding's fields. Slot 0 is the root
 * DrawerLayout, and slots 1 to 6 follow the ids in sViewsWithIds. A single dirty bit is set at
 * construction, cleared by b() and reported by d(). h() takes no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import my.com.pelviza.dhealth.R;

public final class DrawerGeneralBinding extends DrawerLayoutBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public DrawerGeneralBinding(View root) {
      // Seven slots: the root at 0 plus the six ids mapped below.
      this(root, g_2.g(root, 7, sViewsWithIds));
   }
   private DrawerGeneralBinding(View root, Object[] bindings) {
      // Argument order differs from slot order: frameLayout in slot 6 becomes container,
      // mainLayout in slot 1 linearLayout, progressLoading in slot 5 progressBar, swipeRefresh in
      // slot 3 refreshLayout, and toolbar in slot 2 toolbar.
      super(root, (DrawerLayout)bindings[0], (FrameLayout)bindings[6], (LinearLayout)bindings[1], (ProgressBar)bindings[5], (SwipeRefreshLayout)bindings[3], (Toolbar)bindings[2]);
      // view with an id but no field; only its type is checked
      RecyclerView recyclerView = (RecyclerView)bindings[4];
      ((DrawerLayout)bindings[0]).setTag((Object)null);
      j(root);
      synchronized(this){
         // Overwrites the initializer's -1, so d() stays true until b() runs.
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
      // Nothing is bindable here, so each id returns false and no flag changes.
      return false;
   }

   static {
      sViewsWithIds.put(R.id.mainLayout, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.swipeRefresh, 3);
      sViewsWithIds.put(R.id.rvReport, 4);
      sViewsWithIds.put(R.id.progressLoading, 5);
      sViewsWithIds.put(R.id.frameLayout, 6);
   }
}
