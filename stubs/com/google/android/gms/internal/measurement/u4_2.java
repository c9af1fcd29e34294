// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public final class u4_2 implements v4_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag(Boolean.FALSE);
}
