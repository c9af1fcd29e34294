package com.google.android.gms.internal.measurement;

public final class c4_2 implements d4_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
