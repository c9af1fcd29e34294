package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * This binding takes its views ready-made, and the shown code never marks it dirty. Only b()
 * writes dirtyFlags.
 */
public final class RoundedCardBindingImpl extends RoundedCardBinding {
    /**
     * There is no initializer, so this starts at 0 and d() returns false until something sets a
     * bit.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(2131362508, 1);
        viewIdMap.put(2131362222, 2);
        viewIdMap.put(2131362218, 3);
        viewIdMap.put(2131361924, 4);
        viewIdMap.put(2131362221, 5);
        viewIdMap.put(2131362217, 6);
        viewIdMap.put(2131361923, 7);
        viewIdMap.put(2131362747, 8);
        viewIdMap.put(2131362323, 9);
        viewIdMap.put(2131362498, 10);
        viewIdMap.put(2131362501, 11);
        viewIdMap.put(2131362224, 12);
        viewIdMap.put(2131362505, 13);
        viewIdMap.put(2131362504, 14);
        viewIdMap.put(2131362499, 15);
        viewIdMap.put(2131362502, 16);
        viewIdMap.put(2131362814, 17);
    }

    public RoundedCardBindingImpl(final View v, final RoundedImageView avatarView, final TextView titleView, final TextView subtitleView, final TextView detailView, final TextView valueView, final ConstraintLayout container) {
        // Every view goes straight to RoundedCardBinding. Nothing here casts or tags them.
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
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
