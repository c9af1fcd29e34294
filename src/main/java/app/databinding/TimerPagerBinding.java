/*
 * Checks the types of a ten-slot CoordinatorLayout screen with an AppBarLayout, a chronometer, a
 * pager and three buttons, keeping none of them as fields. The map covers slots 2 to 9. Slot 0 is
 * the root and slot 1 the AppBarLayout, and both have their tags cleared. A single dirty bit is
 * set after the casts, cleared by b() and read by d().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import my.com.pelviza.dhealth.R;

public final class TimerPagerBinding extends ViewBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   public TimerPagerBinding(View root) {
      // Ten slots, indexes 0 to 9. Slots 0 and 1 have no entry in the map.
      this(root, g_2.g(root, 10, sViewsWithIds));
   }
   private TimerPagerBinding(View root, Object[] bindings) {
      super(0, root, (Object)null);
      // views with ids but no fields; only their types are checked
      LinearLayout controlsLayout = (LinearLayout)bindings[7];
      // Per the map: distanceText 2, durationChronometer 3, calInfo 4, viewPager 5, resetButton 6,
      // Controls 7, stopButton 8, pauseButton 9.
      TextView infoText = (TextView)bindings[4];
      TextView titleText = (TextView)bindings[2];
      Chronometer chronometer = (Chronometer)bindings[3];
      Button firstButton = (Button)bindings[9];
      Button secondButton = (Button)bindings[6];
      Button thirdButton = (Button)bindings[8];
      ViewPager pager = (ViewPager)bindings[5];
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      ((AppBarLayout)bindings[1]).setTag((Object)null);
      j(root);
      synchronized(this){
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
      // No variables, so false for every id.
      return false;
   }

   static {
      sViewsWithIds.put(R.id.distanceText, 2);
      sViewsWithIds.put(R.id.durationChronometer, 3);
      sViewsWithIds.put(R.id.calInfo, 4);
      sViewsWithIds.put(R.id.viewPager, 5);
      sViewsWithIds.put(R.id.resetButton, 6);
      sViewsWithIds.put(R.id.Controls, 7);
      sViewsWithIds.put(R.id.stopButton, 8);
      sViewsWithIds.put(R.id.pauseButton, 9);
   }
}
