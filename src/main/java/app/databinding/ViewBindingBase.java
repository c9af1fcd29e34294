/*
 * Adds no fields; its constructor forwards all three arguments unchanged to the g_2 base, for
 * bindings that keep no view references.
 */
package app.databinding;

import android.view.View;

public abstract class ViewBindingBase extends androidx.databinding.g_2 {
    public ViewBindingBase(final int n, final View view, final Object o) {
        super(n, view, o);
    }
}
