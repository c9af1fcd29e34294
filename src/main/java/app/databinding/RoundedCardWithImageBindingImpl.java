package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * This binding takes its views ready-made, and the shown code never marks it dirty. Only b()
 * writes dirtyFlags.
 */
public final class RoundedCardWithImageBindingImpl extends RoundedCardWithImageBinding {
    /**
     * There is no initializer, so this starts at 0 and d() returns false until something sets a
     * bit.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(2131362506, 1);
        viewIdMap.put(2131362507, 2);
        viewIdMap.put(2131362502, 3);
        viewIdMap.put(2131362814, 4);
        viewIdMap.put(2131362222, 5);
        viewIdMap.put(2131362218, 6);
        viewIdMap.put(2131361924, 7);
        viewIdMap.put(2131362221, 8);
        viewIdMap.put(2131362217, 9);
        viewIdMap.put(2131361923, 10);
        viewIdMap.put(2131362747, 11);
        viewIdMap.put(2131362323, 12);
        viewIdMap.put(2131362498, 13);
        viewIdMap.put(2131362501, 14);
    }

    public RoundedCardWithImageBindingImpl(final View v, final TextView titleView, final TextView subtitleView, final TextView detailView, final RoundedImageView avatarView, final TextView valueView, final ConstraintLayout container, final ImageView imageView) {
        // Parameter order must match RoundedCardWithImageBinding, where avatarView is the fourth
        // parameter.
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
