// Stands in for Remote Config's ConfigCacheClient (kept in memory).
package N5;

import com.google.android.gms.tasks.Tasks;

import q4.n_2;

public final class d_2 {
    public volatile f_2 current;

    public n_2 d(f_2 container) {
        current = container;
        return new n_2(Tasks.forResult(container));
    }

    public n_2 b() {
        return new n_2(Tasks.forResult(current));
    }
}
