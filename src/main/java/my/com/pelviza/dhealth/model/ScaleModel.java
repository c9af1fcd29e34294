/*
 * Holds one labelled reading, set once through the constructor: title, value and unit as text,
 * numeric minimum, maximum and current, and a hide-progress flag. There are no setters.
 */
package my.com.pelviza.dhealth.model;

public class ScaleModel {
    private String title;
    private String value;
    private String unit;
    private double minimum;
    private double maximum;
    private double current;
    private boolean isHideProgress;

    /**
     * Arguments are stored as given. Nothing checks that minimum is at most maximum or that
     * current lies between them, and the text value is kept apart from the numeric current.
     */
    public ScaleModel(String title, String value, String unit, double minimum, double maximum, double current, boolean isHideProgress) {
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.minimum = minimum;
        this.maximum = maximum;
        this.current = current;
        this.isHideProgress = isHideProgress;
    }

    public double getCurrent() {
        return current;
    }

    public double getMaximum() {
        return maximum;
    }

    public double getMinimum() {
        return minimum;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public boolean isHideProgress() {
        return isHideProgress;
    }
}
