// Stands in for Realm's DynamicRealmObject.
package io.realm;

public class A_2 {
}
