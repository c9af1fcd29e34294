// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

/**
 * One measurement feature flag; a() reads its value.
 */
public final class MeasurementFlag {
    private final Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
