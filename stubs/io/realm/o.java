// Stands in for io.realm.Realm: one in-memory realm per configuration, since the native store does not run on the JVM.
package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;

public class o extends f_2 {
    public static final Object j = new Object();
    public static z_2 k;
    private static o instance;

    public final z_2 c;
    public final OsSharedRealm e = new OsSharedRealm();

    private o(z_2 config) {
        this.c = config;
    }

    public static synchronized void k(Context context) {
        d_2.g = context.getApplicationContext();
    }

    public static o j() {
        synchronized (j) {
            if (k == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            if (instance == null || instance.c != k) {
                instance = new o(k);
            }
            return instance;
        }
    }

    /** Checks that the realm is usable. */
    public void a() {
        if (c == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Nothing native to release: the in-memory realm and its data stay for the next j(). */
    public void close() {
    }

    public void insertOrUpdate(Object key, RealmObject object) {
        e.put(key, object);
    }
}
