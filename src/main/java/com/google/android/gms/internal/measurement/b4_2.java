package com.google.android.gms.internal.measurement;

public final class b4_2 implements Y3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
