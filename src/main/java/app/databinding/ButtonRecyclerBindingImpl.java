/*
 * Builds a ButtonRecyclerBinding from an inflated root view. The public constructor gets a view
 * array from g using viewIdMap, and the private one casts its slots into the fields, then runs j
 * and i with dirtyFlags set to 1. b clears the flags, d reports whether any are set, and h returns
 * false for every call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import my.com.pelviza.dhealth.R;

public final class ButtonRecyclerBindingImpl extends ButtonRecyclerBinding {
    public long dirtyFlags = -1L;
    /**
     * Maps each layout id to its slot in the view array; slot 0 is not listed because it holds the
     * root layout.
     */
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.buttonDone, 2);
    }

    public ButtonRecyclerBindingImpl(final View v) {
        // The 3 matches the slots used below: the root at 0, the recycler view at 1 and the button
        // at 2.
        this(v, androidx.databinding.g_2.g(v, 3, ButtonRecyclerBindingImpl.viewIdMap));
    }
    private ButtonRecyclerBindingImpl(final View v, final Object[] views) {
        super(v, (Button)views[2], (RecyclerView)views[1]);
        ((ConstraintLayout)views[0]).setTag((Object)null);
        this.j(v);
        synchronized (this) {
            // Overwrites the initial -1 with 1 before i runs, so d reports true until b is called.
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
