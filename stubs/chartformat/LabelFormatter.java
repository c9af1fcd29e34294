// Stand-in for MPAndroidChart's value formatter (the chart library is not served): turns a chart value into its label.
package chartformat;

import chartaxis.ChartAxis;

public abstract class LabelFormatter {

    public String getFormattedValue(float value, ChartAxis axis) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value) {
        return String.valueOf(value);
    }
}
