package com.google.android.gms.internal.measurement;

public final class E3_2 implements F3_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
