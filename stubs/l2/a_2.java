// Stands in for MPAndroidChart's AxisBase under its release-build short names (the library is not served): the settings LineChart reads to draw an axis.
package l2;

import android.graphics.DashPathEffect;

import chartaxis.ChartAxis;
import chartformat.LabelFormatter;

public class a_2 extends ChartAxis {
    /** enabled */
    public boolean a = true;
    /** label text size in pixels */
    public float b = t2.f_2.c(10.0F);
    /** label formatter */
    public LabelFormatter f;
    /** label count */
    public int n = 6;
    /** granularity: the smallest step between two labels */
    public float o = 1.0F;
    /** granularity enabled */
    public boolean p;
    /** draw grid lines */
    public boolean q = true;
    /** draw the axis line */
    public boolean r = true;
    /** grid line dash effect */
    public DashPathEffect t;

    public String label(float value) {
        return f != null ? f.getFormattedValue(value, this) : String.valueOf(value);
    }
}
