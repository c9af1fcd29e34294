// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

/**
 * Supplies the flag set y3_2.
 */
public final class w3_2 {
    public static final w3_2 b = new w3_2(new y3_2());

    private final Object flags;

    public w3_2(Object flags) {
        this.flags = flags;
    }

    public Object get() {
        return flags;
    }
}
