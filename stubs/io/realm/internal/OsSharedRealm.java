// Stands in for Realm's native OsSharedRealm: an in-memory table of objects with simple transactions.
package io.realm.internal;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OsSharedRealm {
    /** Holds the looper of the thread the realm was opened on. */
    public final Object capabilities = new sheets.BottomSheetCallbackState(Looper.myLooper(), 0, false);
    public final Map<Object, Object> rows = new LinkedHashMap<>();
    private Map<Object, Object> pending;

    public synchronized void beginTransaction() {
        if (pending != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        pending = new LinkedHashMap<>(rows);
    }

    public synchronized void commitTransaction() {
        rows.clear();
        rows.putAll(pending);
        pending = null;
    }

    public synchronized void cancelTransaction() {
        pending = null;
    }

    public synchronized boolean isInTransaction() {
        return pending != null;
    }

    public synchronized void put(Object key, Object value) {
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        pending.put(key, value);
    }
}
