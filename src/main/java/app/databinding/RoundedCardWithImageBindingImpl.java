/*
 * Receives its root and seven child views ready-made and forwards them unchanged to
 * RoundedCardWithImageBinding; no view array is fetched and neither j nor i is called. viewIdMap
 * maps fourteen ids to slots 1 to 14. b sets dirtyFlags to 0 and d tests it for non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import my.com.pelviza.dhealth.R;

public final class RoundedCardWithImageBindingImpl extends RoundedCardWithImageBinding {
    /**
     * Defaults to 0 with no initializer, unlike the -1 start and the 1 after construction used by
     * the bindings that inflate through g. So d returns false right after construction.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.postThumbnail, 1);
        viewIdMap.put(R.id.postText, 2);
        viewIdMap.put(R.id.postSource, 3);
        viewIdMap.put(R.id.viewAll, 4);
        viewIdMap.put(R.id.guideTop, 5);
        viewIdMap.put(R.id.guideEnd, 6);
        viewIdMap.put(R.id.barrierTop, 7);
        viewIdMap.put(R.id.guideStart, 8);
        viewIdMap.put(R.id.guideBottom, 9);
        viewIdMap.put(R.id.barrierBottom, 10);
        viewIdMap.put(R.id.tvViews, 11);
        viewIdMap.put(R.id.llDetails, 12);
        viewIdMap.put(R.id.postDate, 13);
        viewIdMap.put(R.id.postMonth, 14);
    }

    public RoundedCardWithImageBindingImpl(final View v, final TextView titleView, final TextView subtitleView, final TextView detailView, final RoundedImageView avatarView, final TextView valueView, final ConstraintLayout container, final ImageView imageView) {
        // Same order as the parent: titleView, subtitleView, detailView, avatarView, valueView,
        // container, imageView.
        super(v, titleView, subtitleView, detailView, avatarView, valueView, container, imageView);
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
