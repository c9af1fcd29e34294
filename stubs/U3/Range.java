// Stand-in for Google Fit's value range (play-services-fitness is not served).
package U3;

public final class Range {
    public final double min;
    public final double max;

    public Range(double min, double max) {
        this.min = min;
        this.max = max;
    }
}
