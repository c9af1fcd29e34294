package com.google.android.gms.internal.measurement;

public final class A4_2 implements B4 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
