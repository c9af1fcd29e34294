/*
 * Concrete binding for the card-with-list layout with no bindable variables: b() only zeroes
 * dirtyFlags, d() reports whether any bit is set, and h() turns down every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import my.com.pelviza.dhealth.R;

public final class CardRecyclerBindingImpl extends CardRecyclerBaseBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.titleView, 1);
        viewIdToIndex.put(R.id.recyclerList, 2);
    }

    /**
     * Starts at 0 because the constructor only forwards its views and nothing here sets a bit, so
     * d() returns false.
     */
    public long dirtyFlags;

    public CardRecyclerBindingImpl(View view, CardView cardView, RecyclerView recyclerView) {
        super(view, cardView, recyclerView);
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
