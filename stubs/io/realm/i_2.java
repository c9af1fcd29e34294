// Stands in for Realm's RealmResults.
package io.realm;

public class i_2 extends A_2 {
}
