/*
 * Binds a root linear layout holding an image and three text views through ViewBaseBinding, which
 * receives only the root view, 0 and null. The four child views are cast but not stored in any
 * field here. After the root's tag is cleared, j and i run with dirtyFlags at 1; b sets it to 0
 * and d tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import my.com.pelviza.dhealth.R;

public final class ListItemBindingImpl extends ViewBaseBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        // R.id.imageLabel takes slot 1 although the image is slot 2 (R.id.imageIcon); the casts
        // below follow these slots.
        ids.put(R.id.imageLabel, 1);
        viewIdMap.put(R.id.imageIcon, 2);
        viewIdMap.put(R.id.mainText, 3);
        viewIdMap.put(R.id.smallText, 4);
    }

    public ListItemBindingImpl(final View v) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(v, androidx.databinding.g_2.g(v, 5, ListItemBindingImpl.viewIdMap));
    }
    private ListItemBindingImpl(final View v, final Object[] views) {
        // No child views are passed to the parent.
        super(0, v, null);
        // These views have no fields; the casts only check their types.
        final ImageView imageView = (ImageView)views[2];
        final TextView firstTextView = (TextView)views[1];
        final TextView secondTextView = (TextView)views[3];
        final TextView thirdTextView = (TextView)views[4];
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
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
