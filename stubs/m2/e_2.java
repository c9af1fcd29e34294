// Stands in for MPAndroidChart's LineDataSet under its release-build short name (the library is not served): one series and how it is drawn.
package m2;

import java.util.ArrayList;
import java.util.List;

import chartdata.ChartDataSet;
import chartformat.LabelFormatter;

public class e_2 extends ChartDataSet {
    public final String label;
    public final List<c_2> entries;
    /** line colors */
    public List<Integer> a = new ArrayList<>();
    /** value text colors */
    public ArrayList<Integer> b = new ArrayList<>();
    /** value formatter */
    public LabelFormatter f;
    /** value text size in pixels */
    public float m = t2.f_2.c(9.0F);
    /** line mode: 1 linear, 3 cubic */
    public int y = 1;
    /** circle colors */
    public List<Integer> z = new ArrayList<>();
    /** circle hole color */
    public int A = -1;

    public e_2(String label, List<c_2> entries) {
        this.label = label;
        this.entries = entries;
    }
}
