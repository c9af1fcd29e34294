/*
 * Concrete binding for the list screen with no variables. The public constructor passes a slot
 * count of 9 and the id table to g. The private one casts entries 0 and 3 to 8 into the base
 * fields, clears the root's tag and sets one dirty bit, and b() clears that bit without writing
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import my.com.pelviza.dhealth.R;

public final class ListScreenBindingImpl extends ListScreenBaseBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Gives eight layout ids the slots 1 to 8 of the array g returns; slot 0 is cast to the
        // CoordinatorLayout.
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.imgTop, 2);
        viewIdToIndex.put(R.id.listContainer, 3);
        viewIdToIndex.put(R.id.swipeRefresh, 4);
        viewIdToIndex.put(R.id.list, 5);
        viewIdToIndex.put(R.id.emptyMessage, 6);
        viewIdToIndex.put(R.id.progressLayout, 7);
        viewIdToIndex.put(R.id.loadingProgress, 8);
    }

    /**
     * Set to 1 in the constructor; because h() rejects every id and b() zeroes it, nothing in this
     * class makes d() true again after the first b().
     */
    public long dirtyFlags = -1L;

    public ListScreenBindingImpl(View view) {
        this(view, g(view, 9, viewIdToIndex));
    }

    // The views are mapped once and handed to the base constructor.
    private ListScreenBindingImpl(View view, Object[] objects) {
        super(view,
                (TextView) objects[6],
                (RecyclerView) objects[5],
                (FrameLayout) objects[3],
                (ProgressBar) objects[8],
                (CoordinatorLayout) objects[0],
                (LinearLayout) objects[7],
                (SwipeRefreshLayout) objects[4]);
        coordinatorLayout.setTag(null);
        j(view);
        synchronized (this) {
            dirtyFlags = 1;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean h(int variableId, Object variable) {
        return false;
    }
}
