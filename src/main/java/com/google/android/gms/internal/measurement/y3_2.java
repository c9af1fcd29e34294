package com.google.android.gms.internal.measurement;

public final class y3_2 implements z3_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
