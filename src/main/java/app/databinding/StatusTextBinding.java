/*
 * Binds nothing to a single TextView row. The constructor clears the view's tag, marks itself
 * dirty and calls requestRebind, executeBindings only zeroes the mark, and h rejects every field
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

public final class StatusTextBinding extends g_2 {
    public long dirtyFlags = -1;

    public StatusTextBinding(View view) {
        this(view, g_2.g(view, 1, null));
    }
    private StatusTextBinding(View view, Object[] objArr) {
        super(0, view, null);
        ((TextView) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // With 1 pending, hasPendingBindings reports true until executeBindings runs once.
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
        return false;
    }
}
