/*
 * Adapter items that bind themselves into a binding; the no-argument constructor takes a distinct
 * id from the shared decrementing counter.
 */
package app.tasks;

import adapter.AdapterItem;

import androidx.databinding.g_2;

public abstract class RequestTask extends AdapterItem {
    public abstract void bind(g_2 binding);

    public RequestTask() {
        super(AdapterItem.idCounter.decrementAndGet());
    }

    public RequestTask(long id) {
        super(id);
    }
}
