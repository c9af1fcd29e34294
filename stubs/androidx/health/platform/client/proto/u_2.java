// Stands in for a class of Health Connect's shaded protobuf runtime that the release build kept under this short name; holds only the members the app's code uses.
package androidx.health.platform.client.proto;

/**
 * A health data point with its times, zone offsets and metadata.
 */
public final class u_2 {
    public long startTimeMillis;
    public long endTimeMillis;
    public long instantTimeMillis;
    public Integer startZoneOffsetSeconds;
    public Integer endZoneOffsetSeconds;
    public Integer zoneOffsetSeconds;
    public String uid;
    public Origin dataOrigin = new Origin();
    public long updateTimeMillis;
    public String clientId;
    public long clientVersion;
    public z_2 device;
    public int recordingMethod;

    /**
     * The app that wrote the data point.
     */
    public static final class Origin {
        public String applicationId = "";

        public String u() {
            return applicationId;
        }
    }

    public long V() {
        return startTimeMillis;
    }

    public long Q() {
        return endTimeMillis;
    }

    public long S() {
        return instantTimeMillis;
    }

    public boolean e0() {
        return startZoneOffsetSeconds != null;
    }

    public int W() {
        return startZoneOffsetSeconds;
    }

    public boolean d0() {
        return endZoneOffsetSeconds != null;
    }

    public int R() {
        return endZoneOffsetSeconds;
    }

    public boolean g0() {
        return zoneOffsetSeconds != null;
    }

    public int a0() {
        return zoneOffsetSeconds;
    }

    public boolean f0() {
        return uid != null;
    }

    public String Y() {
        return uid;
    }

    public Origin M() {
        return dataOrigin;
    }

    public long Z() {
        return updateTimeMillis;
    }

    public boolean b0() {
        return clientId != null;
    }

    public String K() {
        return clientId;
    }

    public long L() {
        return clientVersion;
    }

    public boolean c0() {
        return device != null;
    }

    public z_2 P() {
        return device;
    }

    public int T() {
        return recordingMethod;
    }
}
