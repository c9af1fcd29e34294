/*
 * Binds no data to a toolbar-over-list layout. The constructor casts array slots to the parent's
 * two fields, marks itself dirty and calls requestRebind, and executeBindings only clears the
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;
import my.com.pelviza.dhealth.R;

public final class RecyclerToolbarBindingImpl2 extends RecyclerToolbarBinding2 {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        // The constructor reads these slots; slot 0, cast to LinearLayout, has no entry.
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public RecyclerToolbarBindingImpl2(View view) {
        this(view, g_2.g(view, 3, viewIdMap));
    }
    private RecyclerToolbarBindingImpl2(View view, Object[] objArr) {
        // The parent takes the recycler first, so slot 2 precedes slot 1 here.
        super(view, (RecyclerView) objArr[2], (Toolbar) objArr[1]);
        ((LinearLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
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
        // No field id is accepted, so false is always returned.
        return false;
    }
}
