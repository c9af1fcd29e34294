// Stand-in for Google Fit's Value (play-services-fitness is not served).
package U3;

public final class FieldValue {
    public final int format;
    public boolean isSet;
    public float floatValue;
    public int intValue;

    public FieldValue(int format) {
        this.format = format;
    }

    /**
     * These cast across formats; Google Fit's Value throws on a format mismatch.
     */
    public int asInt() {
        return format == 1 ? intValue : (int) floatValue;
    }

    public float asFloat() {
        return format == 2 ? floatValue : intValue;
    }

    public float e() {
        return asFloat();
    }

    public int g() {
        return asInt();
    }

    public void set(float value) {
        isSet = true;
        floatValue = value;
        intValue = (int) value;
    }

    @Override
    public String toString() {
        return isSet ? String.valueOf(format == 1 ? intValue : floatValue) : "unset";
    }
}
