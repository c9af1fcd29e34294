/*
 * Builds an ImageTextListBinding from a root linear layout whose seven child views fill slots 1 to
 * 7 of viewIdMap. The private constructor passes them to the parent in the parent's argument
 * order, clears the root's tag, then runs j and i with dirtyFlags at 1. b zeroes the flags and d
 * returns whether they are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import my.com.pelviza.dhealth.R;

public final class ImageTextListBindingImpl extends ImageTextListBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.postDate, 1);
        viewIdMap.put(R.id.txtSubtitle, 2);
        viewIdMap.put(R.id.tvSteps, 3);
        viewIdMap.put(R.id.totalLabel, 4);
        viewIdMap.put(R.id.badgeTitle, 5);
        viewIdMap.put(R.id.badgeLayout, 6);
        viewIdMap.put(R.id.badgeImage, 7);
    }

    public ImageTextListBindingImpl(final View v) {
        // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(v, androidx.databinding.g_2.g(v, 8, ImageTextListBindingImpl.viewIdMap));
    }
    private ImageTextListBindingImpl(final View v, final Object[] views) {
        // Slots go in the order 7, 6, 5, 1, 4, 3, 2. That is R.id.badgeImage first, then
        // R.id.badgeLayout (cast to TextView), R.id.badgeTitle, R.id.postDate, R.id.totalLabel,
        // R.id.tvSteps and R.id.txtSubtitle. A change to viewIdMap must keep these indexes in
        // step.
        super(v, (ImageView)views[7], (TextView)views[6], (TextView)views[5], (TextView)views[1], (TextView)views[4], (TextView)views[3], (TextView)views[2]);
        ((LinearLayout)views[0]).setTag((Object)null);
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
        // For example, d returns true right after construction (flags 1) and false after b (flags
        // 0).
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
