/*
 * Binds no data to a list screen with a toolbar, a swipe-refresh layout and a recycler view. The
 * constructor casts array slots to the parent's fields, marks itself dirty and calls
 * requestRebind. executeBindings only clears that mark, and h accepts no field id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import my.com.pelviza.dhealth.R;

public final class ListScreenBindingImpl2 extends RecyclerScreenBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.titleView, 2);
        viewIdMap.put(R.id.swipeRefresh, 3);
        // Each value is the slot the constructor reads: toolbar 1, title 2, swipe refresh 3,
        // recycler 4. Slot 0, cast to CoordinatorLayout, has no entry.
        viewIdMap.put(R.id.recyclerView, 4);
    }

    public ListScreenBindingImpl2(View view) {
        this(view, g_2.g(view, 5, viewIdMap));
    }
    private ListScreenBindingImpl2(View view, Object[] objArr) {
        // Arguments go in the parent's order (root, recycler, swipe refresh, toolbar), which is
        // why the slots read 0, 4, 3, 1.
        super(view, (CoordinatorLayout) objArr[0], (RecyclerView) objArr[4], (SwipeRefreshLayout) objArr[3], (Toolbar) objArr[1]);
        // the title view is mapped but not bound
        TextView titleView = (TextView) objArr[2];
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // With 1 pending, hasPendingBindings reports true until executeBindings zeroes it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h(int fieldId, Object object) {
        // Every id is rejected, so any value passed in is ignored.
        return false;
    }
}
