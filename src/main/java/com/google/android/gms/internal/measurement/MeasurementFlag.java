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
