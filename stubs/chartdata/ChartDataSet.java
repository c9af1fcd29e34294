// Stand-in for MPAndroidChart's data set (the chart library is not served): whether the set is shown and whether its values are drawn.
package chartdata;

public class ChartDataSet {
    public boolean visible = true;
    public boolean drawValues = true;
}
