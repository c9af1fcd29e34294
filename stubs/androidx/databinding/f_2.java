// Stands in for data binding's property-change listener under the release build's short name; holds only the members the app's code uses.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/**
 * Data binding's property-change listener of one binding.
 */
public class f_2 {
    public final h a;

    public f_2(g_2 binding, ReferenceQueue referenceQueue) {
        a = new h(binding, referenceQueue);
    }
}
