// Stand-in for MPAndroidChart's axis (the chart library is not served): the width its labels take.
package chartaxis;

public class ChartAxis {
    public float labelWidth;
}
