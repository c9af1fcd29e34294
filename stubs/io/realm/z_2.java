// Stands in for RealmConfiguration of the in-memory Realm replacement.
package io.realm;

public final class z_2 {
    /** allowWritesOnUiThread */
    public final boolean o_2;

    public z_2(boolean allowWritesOnUiThread) {
        this.o_2 = allowWritesOnUiThread;
    }
}
