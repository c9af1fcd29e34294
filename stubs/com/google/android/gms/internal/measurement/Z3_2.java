// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

/**
 * Supplies the flag set b4_2.
 */
public final class Z3_2 {
    public static final Z3_2 b = new Z3_2(new b4_2());

    private final Object flags;

    public Z3_2(Object flags) {
        this.flags = flags;
    }

    public Object get() {
        return flags;
    }
}
