// Stands in for Measurement's null check; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public class S1_2 {
    public static void i(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
