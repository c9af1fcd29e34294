// Stands in for Remote Config's ConfigFetchHandler.
package N5;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class i_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final l_2 g;
    public final HashMap<String, String> h = new HashMap<>();
    /** Fetched configs cache. */
    public final d_2 e;
    public final Executor c;

    public i_2(l_2 g, d_2 e, Executor c) {
        this.g = g;
        this.e = e;
        this.c = c;
    }
}
