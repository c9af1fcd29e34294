// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

/**
 * Supplies the flag set c4_2.
 */
public final class a4_2 {
    public static final a4_2 b = new a4_2(new c4_2());

    private final Object flags;

    public a4_2(Object flags) {
        this.flags = flags;
    }

    public Object get() {
        return flags;
    }
}
