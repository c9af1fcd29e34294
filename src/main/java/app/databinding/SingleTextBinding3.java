/*
 * Binding for a layout with one text view and no variables: the constructor takes entry 0 of the
 * array g returns for one slot, clears that view's tag without keeping a field for it, and sets
 * dirtyFlags to 1 for the first b() to clear.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

public final class SingleTextBinding3 extends g_2 {

    public long dirtyFlags = -1L;

    public SingleTextBinding3(View view) {
        super(0, view, null);
        TextView tv = (TextView) g(view, 1, null)[0];
        tv.setTag(null);
        j(view);
        synchronized (this) {
            dirtyFlags = 1;
        }
        i();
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
