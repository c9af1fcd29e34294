package com.google.android.gms.internal.measurement;

public final class K3_2 implements L3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
