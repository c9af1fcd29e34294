/*
 * Holds one button from its layout as a final field and binds no variables: h() rejects every id,
 * b() zeroes dirtyFlags and d() reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.g_2;

public final class SingleButtonBinding extends g_2 {

    public static final int DEFAULT_INDEX = 0;

    public final android.widget.Button actionButton;

    /**
     * Starts at 0 and nothing here sets it, so d() stays false.
     */
    public long dirtyFlags;

    public SingleButtonBinding(View view, Button button) {
        super(DEFAULT_INDEX, view, null);
        this.actionButton = button;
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
