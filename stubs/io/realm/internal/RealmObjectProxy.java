// Stands in for Realm's generated proxy interface.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
