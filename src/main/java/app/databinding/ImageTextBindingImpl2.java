/*
 * Builds an ImageTextBinding2 from a root constraint layout with three images and two texts. The
 * public constructor asks g for a six-slot array using viewIdMap. The private one maps four slots
 * onto the parent's fields, checks the middle image by cast only, clears the root's tag, and runs
 * j and i with dirtyFlags at 1. b resets the flags to 0 and d reports whether they are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import my.com.pelviza.dhealth.R;

public final class ImageTextBindingImpl2 extends ImageTextBinding2 {
    public long dirtyFlags = -1L;
    /**
     * Slots follow this map's order, not the field order: R.id.imgRight is slot 1 and R.id.imgLeft
     * is slot 5.
     */
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.imgRight, 1);
        viewIdMap.put(R.id.tvHeading, 2);
        viewIdMap.put(R.id.ivMiddle, 3);
        viewIdMap.put(R.id.txtSubtitle, 4);
        viewIdMap.put(R.id.imgLeft, 5);
    }

    public ImageTextBindingImpl2(final View v) {
        // The 6 covers the root at slot 0 plus five mapped views.
        this(v, androidx.databinding.g_2.g(v, 6, ImageTextBindingImpl2.viewIdMap));
    }
    private ImageTextBindingImpl2(final View v, final Object[] views) {
        // imageView comes from slot 5 and secondImageView from slot 1. titleView takes slot 2 and
        // subtitleView takes slot 4.
        super(v, (ImageView)views[5], (ImageView)views[1], (TextView)views[2], (TextView)views[4]);
        // This view has no field; the cast only checks its type.
        final ImageView thirdImage = (ImageView)views[3];
        ((ConstraintLayout)views[0]).setTag((Object)null);
        this.j(v);
        // dirtyFlags goes from -1 to 1 here. Both values are non-zero, so d returns true from
        // construction until b runs.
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
