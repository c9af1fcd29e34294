// Stand-in for Google Fit's Field (play-services-fitness is not served): a named value slot and its format.
package U3;

public final class FieldInfo {
    public static final FieldInfo FIELD_ACTIVITY = new FieldInfo("activity", 1, null);
    public static final FieldInfo f = new FieldInfo("steps", 1, null);
    public static final FieldInfo m = new FieldInfo("distance", 2, null);
    public static final FieldInfo t = new FieldInfo("calories", 2, null);
    public static final FieldInfo HEIGHT = new FieldInfo("height", 2, null);
    public static final FieldInfo WEIGHT = new FieldInfo("weight", 2, null);

    public final String name;
    public final int format;
    public final Boolean optional;

    public FieldInfo(String name, int format, Boolean optional) {
        this.name = name;
        this.format = format;
        this.optional = optional;
    }

    @Override
    public String toString() {
        return name;
    }
}
