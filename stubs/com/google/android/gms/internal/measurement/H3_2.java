// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

/**
 * Supplies the flag set J3_2.
 */
public final class H3_2 {
    public static final H3_2 b = new H3_2(new J3_2());

    private final Object flags;

    public H3_2(Object flags) {
        this.flags = flags;
    }

    public Object get() {
        return flags;
    }
}
