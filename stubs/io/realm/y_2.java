// Stands in for RealmConfiguration.Builder of the in-memory Realm replacement.
package io.realm;

import android.content.Context;

public final class y_2 {
    public final Context context;
    /** Allows write transactions on the UI thread. */
    public boolean c;

    public y_2(Context context) {
        this.context = context;
    }

    public z_2 a() {
        return new z_2(c);
    }
}
