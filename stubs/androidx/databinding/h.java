// Stands in for data binding's weak listener under the release build's short name; holds only the members the app's code uses.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Data binding's weak listener: holds its binding weakly and the observed target in b.
 */
public class h extends WeakReference<g_2> {
    public Object b;

    public h(g_2 binding, ReferenceQueue<? super g_2> referenceQueue) {
        super(binding, referenceQueue);
    }

    /** Stops observing the target. */
    public boolean a() {
        boolean wasObserving = b != null;
        b = null;
        return wasObserving;
    }
}
