/*
 * Builds a RefreshListBinding from a root frame layout. viewIdMap assigns slots 1 to 6 to the list
 * container, swipe-refresh, list, empty message, loading progress and progress layout. The private
 * constructor casts each slot to its parent field's type in the parent's argument order and clears
 * the root's tag. It then calls j and i after setting dirtyFlags to 1; b zeroes the flags and d
 * reports them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import my.com.pelviza.dhealth.R;

public final class RefreshListBindingImpl extends RefreshListBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.listContainer, 1);
        viewIdMap.put(R.id.swipeRefresh, 2);
        viewIdMap.put(R.id.list, 3);
        viewIdMap.put(R.id.emptyMessage, 4);
        viewIdMap.put(R.id.loadingProgress, 5);
        viewIdMap.put(R.id.progressLayout, 6);
    }

    public RefreshListBindingImpl(final View v) {
        // The 7 covers the root at slot 0 plus six mapped ids.
        this(v, androidx.databinding.g_2.g(v, 7, RefreshListBindingImpl.viewIdMap));
    }
    private RefreshListBindingImpl(final View v, final Object[] views) {
        // Slots go 4, 3, 1, 5, 6, 2: R.id.emptyMessage becomes textView, R.id.list the recycler
        // view and R.id.listContainer the frame layout. R.id.swipeRefresh comes last.
        super(v, (TextView)views[4], (RecyclerView)views[3], (FrameLayout)views[1], (ProgressBar)views[5], (LinearLayout)views[6], (SwipeRefreshLayout)views[2]);
        ((FrameLayout)views[0]).setTag((Object)null);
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
