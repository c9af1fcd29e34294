/*
 * Builds a DGymWorkoutListBinding from a root drawer layout that holds a header title and image
 * above a swipe-refresh list. The public constructor requests an eight-slot array through g with
 * viewIdMap. The private one passes the slots to the parent in its argument order, clears the
 * drawer's tag and calls j and i. dirtyFlags then stays at 1 until b resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import my.com.pelviza.dhealth.R;

public final class DrawerRefreshHeaderBindingImpl extends DGymWorkoutListBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.bookingTitle, 3);
        viewIdMap.put(R.id.bookingImage, 4);
        viewIdMap.put(R.id.swipeRefresh, 5);
        viewIdMap.put(R.id.recyclerView, 6);
        viewIdMap.put(R.id.frameLayout, 7);
    }

    public DrawerRefreshHeaderBindingImpl(final View v) {
        // The 8 covers the root drawer at slot 0 plus the seven ids mapped to slots 1 to 7.
        this(v, androidx.databinding.g_2.g(v, 8, DrawerRefreshHeaderBindingImpl.viewIdMap));
    }
    private DrawerRefreshHeaderBindingImpl(final View v, final Object[] views) {
        // The image from slot 4 (R.id.bookingImage) comes first, then the title from slot 3. The
        // frame layout, recycler view and swipe-refresh sit one slot later than in
        // DrawerRefreshBindingImpl because the title takes slot 3.
        super(v, (ImageView)views[4], (TextView)views[3], (DrawerLayout)views[0], (FrameLayout)views[7], (CoordinatorLayout)views[1], (RecyclerView)views[6], (SwipeRefreshLayout)views[5], (Toolbar)views[2]);
        // drawerLayout is the parent's field, filled from slot 0 during the super call.
        this.drawerLayout.setTag((Object)null);
        this.j(v);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.i();
    }

    @Override
    public final boolean h(final int n, final Object o) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
