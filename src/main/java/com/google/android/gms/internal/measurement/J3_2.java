package com.google.android.gms.internal.measurement;

public final class J3_2 implements G3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
