/*
 * Records the latest value for each session under the object's lock.
 */
package keyvalue;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the values written for each session.
 */
public final class ClusterCache {
    public final Object store;
    public final Map<Object, String> written = new HashMap<>();

    public ClusterCache(Object store) {
        this.store = store;
    }

    /**
     * Synchronized because HashMap is not thread-safe; a repeated session id replaces its earlier
     * value.
     */
    public synchronized void write(Object sessionId, String value) {
        written.put(sessionId, value);
    }
}
