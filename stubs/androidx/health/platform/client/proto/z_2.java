// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

/**
 * The device a health record came from.
 */
public final class z_2 {
    public String manufacturer;
    public String model;
    public String type = "UNKNOWN";

    public boolean A() {
        return manufacturer != null;
    }

    public boolean B() {
        return model != null;
    }

    public String x() {
        return manufacturer;
    }

    public String y() {
        return model;
    }

    public String z() {
        return type;
    }
}
