// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

/**
 * One value of a health data point: a double, an enum name, a long or a string.
 */
public final class H_2 {
    public double doubleValue;
    public String enumValue;
    public long longValue;
    public String stringValue;

    public double A() {
        return doubleValue;
    }

    public String B() {
        return enumValue;
    }

    public long C() {
        return longValue;
    }

    public String D() {
        return stringValue;
    }
}
