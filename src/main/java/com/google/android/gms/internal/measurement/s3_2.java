package com.google.android.gms.internal.measurement;

public final class s3_2 implements t3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
