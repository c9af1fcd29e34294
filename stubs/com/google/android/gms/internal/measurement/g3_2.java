// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public final class g3_2 implements h3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag f = new MeasurementFlag("");
    public static final MeasurementFlag g = new MeasurementFlag("");
    public static final MeasurementFlag j = new MeasurementFlag("");
    public static final MeasurementFlag n = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag u = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag z = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag A = new MeasurementFlag("");
    public static final MeasurementFlag E = new MeasurementFlag("");
    public static final MeasurementFlag I = new MeasurementFlag("");
    public static final MeasurementFlag J = new MeasurementFlag("");
    public static final MeasurementFlag L = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag Q = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag R = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag Z = new MeasurementFlag(Long.valueOf(0L));
}
