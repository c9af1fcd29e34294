// Stand-in for Google Fit's DataPoint (play-services-fitness is not served): start/end in nanoseconds and one value per field.
package com.google.android.gms.fitness.data;

import U3.DataSource;
import U3.FieldInfo;
import U3.FieldValue;

public final class DataPoint {
    public final DataSource a;
    public long b;
    public long c;
    public final FieldValue[] d;
    public DataSource e;

    public DataPoint(DataSource source) {
        a = source;
        d = new FieldValue[source.a.b.size()];
        for (int i = 0; i < d.length; i++) {
            d[i] = new FieldValue(source.a.b.get(i).format);
        }
    }

    public void i(int count) {
        if (d.length != count) {
            throw new IllegalArgumentException("Attempting to insert " + count + " values, but needed " + d.length);
        }
    }

    public FieldValue g(int index) {
        return d[index];
    }

    /**
     * A field outside the type gives null here, unlike Google Fit, which throws.
     */
    public FieldValue e(FieldInfo field) {
        int index = a.a.b.indexOf(field);
        return index < 0 ? null : d[index];
    }

    @Override
    public String toString() {
        return "DataPoint{" + java.util.Arrays.toString(d) + "@[" + c + ", " + b + "] " + a + "}";
    }
}
