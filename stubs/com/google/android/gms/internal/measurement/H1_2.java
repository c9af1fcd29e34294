// Stands in for the shared Gservices flag cache; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public class H1_2 {
    public static final J1_2 a = new J1_2();
}
