// Stands in for Realm's RealmLog.
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    public static void b(int level, Throwable t, String message) {
        // Logs straight to logcat, ignoring Realm's log level and loggers.
        Log.println(level, "REALM_JAVA", t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }
}
