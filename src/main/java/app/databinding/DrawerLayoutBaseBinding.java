/*
 * Holds six final view references for a drawer screen, assigned once from the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DrawerLayoutBaseBinding extends g_2 {
   /**
    * In DrawerGeneralBinding this is the root view, cast from slot 0, which also has its tag
    * cleared there.
    */
   public final DrawerLayout drawer;
   public final FrameLayout container;
   /**
    * Filled from the mainLayout slot in DrawerGeneralBinding.
    */
   public final LinearLayout linearLayout;
   public final ProgressBar progressBar;
   public final SwipeRefreshLayout refreshLayout;
   public final Toolbar toolbar;

   public DrawerLayoutBaseBinding(View root, DrawerLayout drawer, FrameLayout container, LinearLayout linearLayout, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
      super(0, root, null);
      this.drawer = drawer;
      this.container = container;
      this.linearLayout = linearLayout;
      this.progressBar = progressBar;
      this.refreshLayout = refreshLayout;
      this.toolbar = toolbar;
   }
}
