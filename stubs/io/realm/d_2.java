// Stands in for Realm's BaseRealm statics: the application context set by Realm.init.
package io.realm;

import android.content.Context;

public final class d_2 {
    public static Context g;
}
