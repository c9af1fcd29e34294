// Stands in for Realm's BaseRealm: an in-memory realm is never frozen.
package io.realm;

public abstract class f_2 {
    public boolean f() {
        return false;
    }
}
