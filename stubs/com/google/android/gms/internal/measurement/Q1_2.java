// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

/**
 * A pair of values held for a callback.
 */
public class Q1_2 {
    public Object b;
    public Object c;
}
