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
