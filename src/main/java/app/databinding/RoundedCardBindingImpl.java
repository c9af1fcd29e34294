/*
 * Wraps views it is handed directly: the only constructor takes the root and six child views and
 * forwards them to RoundedCardBinding, calling neither j nor i. dirtyFlags has no initializer, so
 * it starts at the Java default 0. viewIdMap maps seventeen ids to slots 1 to 17.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import my.com.pelviza.dhealth.R;

public final class RoundedCardBindingImpl extends RoundedCardBinding {
    /**
     * Starts at 0 rather than -1 as in the inflating bindings, so d is false from the start and b
     * leaves it at 0.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.postPhoto, 1);
        viewIdMap.put(R.id.guideTop, 2);
        viewIdMap.put(R.id.guideEnd, 3);
        viewIdMap.put(R.id.barrierTop, 4);
        viewIdMap.put(R.id.guideStart, 5);
        viewIdMap.put(R.id.guideBottom, 6);
        viewIdMap.put(R.id.barrierBottom, 7);
        viewIdMap.put(R.id.tvViews, 8);
        viewIdMap.put(R.id.llDetails, 9);
        viewIdMap.put(R.id.postDate, 10);
        viewIdMap.put(R.id.postMonth, 11);
        viewIdMap.put(R.id.guideline, 12);
        viewIdMap.put(R.id.postType, 13);
        viewIdMap.put(R.id.postTitle, 14);
        viewIdMap.put(R.id.postDesc, 15);
        viewIdMap.put(R.id.postSource, 16);
        viewIdMap.put(R.id.viewAll, 17);
    }

    public RoundedCardBindingImpl(final View v, final RoundedImageView avatarView, final TextView titleView, final TextView subtitleView, final TextView detailView, final TextView valueView, final ConstraintLayout container) {
        // Arguments pass straight through in the same order; nothing is cast or checked here.
        super(v, avatarView, titleView, subtitleView, detailView, valueView, container);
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
        // Returns false until some code assigns a non-zero value, since neither the constructor
        // nor b ever sets one.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
