// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public final class E3_2 implements F3_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
