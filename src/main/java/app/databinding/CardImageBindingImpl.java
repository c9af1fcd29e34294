/*
 * Binds a layout whose root is a constraint layout holding one image view, through ViewBindingBase
 * rather than a class with fields. The image view is only cast, not stored. The constructor then
 * runs j and i with dirtyFlags at 1; b clears the flags and d tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import my.com.pelviza.dhealth.R;

public final class CardImageBindingImpl extends ViewBindingBase {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;
    static {
        final SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.emptyView, 1);
    }

    public CardImageBindingImpl(final View v) {
        // The 2 covers the root in slot 0 and the R.id.emptyView image in slot 1.
        this(v, androidx.databinding.g_2.g(v, 2, CardImageBindingImpl.viewIdMap));
    }
    private CardImageBindingImpl(final View v, final Object[] views) {
        // Calls the ViewBindingBase constructor with 0 and null, the same values the field-holding
        // bindings pass to the g_2 base.
        super(0, v, null);
        // This view has no field; the cast only checks its type.
        final ImageView imageView = (ImageView)views[1];
        ((ConstraintLayout)views[0]).setTag((Object)null);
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
