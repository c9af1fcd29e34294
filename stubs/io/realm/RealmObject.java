// Stands in for Realm's RealmObject base class (objects stay unmanaged in the in-memory store).
package io.realm;

public abstract class RealmObject {
}
