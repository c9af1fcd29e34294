// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public final class n4_2 implements k4 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag e = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag g = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag h = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag i = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag j = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag k = new MeasurementFlag(Boolean.FALSE);
}
