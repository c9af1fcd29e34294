/*
 * Lazily creates one process-wide store over the preferences file named by PREFS_NAME, using the
 * application context; load reads every entry into values while holding the lock.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The sign-in preferences, read under one lock.
 */
public final class SharedPrefsStore {
    private static final String PREFS_NAME = "com.google.android.gms.signin";
    private static SharedPrefsStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;
    public Map<String, ?> values;

    private SharedPrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * synchronized makes the first creation happen once even with concurrent callers; the Context
     * is used only then, so later calls ignore it.
     */
    public static synchronized SharedPrefsStore getInstance(Context context) {
        if (instance == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            instance = new SharedPrefsStore(context.getApplicationContext().getSharedPreferences(PREFS_NAME, 0));
        }
        return instance;
    }

    public String getPrefsName() {
        return PREFS_NAME;
    }

    public void load() {
        lock.lock();
        try {
            // Later preference edits appear in values only after load runs again.
            values = preferences.getAll();
        } finally {
            lock.unlock();
        }
    }
}
