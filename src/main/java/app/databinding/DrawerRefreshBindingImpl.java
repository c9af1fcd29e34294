/*
 * Builds a DrawerRefreshBinding from a root view that is itself the drawer layout. viewIdMap
 * assigns slots 1 to 6. The public constructor asks g for a seven-slot array, and the private one
 * casts the slots into the parent's fields in its argument order. It then checks the image in slot
 * 3 by cast only, clears the drawer's tag and calls j and i. dirtyFlags stays 1 after construction
 * until b sets it to 0; d tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import my.com.pelviza.dhealth.R;

public final class DrawerRefreshBindingImpl extends DrawerRefreshBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.digiCaresImage, 3);
        viewIdMap.put(R.id.swipeRefresh, 4);
        viewIdMap.put(R.id.recyclerView, 5);
        viewIdMap.put(R.id.frameLayout, 6);
    }

    public DrawerRefreshBindingImpl(final View v) {
        // Seven slots: the root drawer at 0 and the six ids of viewIdMap at 1 to 6.
        this(v, androidx.databinding.g_2.g(v, 7, DrawerRefreshBindingImpl.viewIdMap));
    }
    private DrawerRefreshBindingImpl(final View v, final Object[] views) {
        // The drawer is slot 0 itself, while the toolbar comes from slot 2 and the recycler view
        // from slot 5. The order follows the DrawerRefreshBinding constructor, not the slot
        // numbers.
        super(v, (DrawerLayout)views[0], (FrameLayout)views[6], (CoordinatorLayout)views[1], (RecyclerView)views[5], (SwipeRefreshLayout)views[4], (Toolbar)views[2]);
        // This view has no field; the cast only checks its type.
        final ImageView imageView = (ImageView)views[3];
        // drawerLayout was set from views[0] by super, so the tag is cleared on the root view.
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
