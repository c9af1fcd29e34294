// Stands in for MPAndroidChart's LineData under its release-build short name (the library is not served): the data sets of a chart and their bounds.
package m2;

import java.util.List;

public class d_2 {
    /** y max, y min, x max, x min, left axis max and min, right axis max and min */
    public float a, b, c, d, e, f, g, h;
    public List<e_2> i;

    /** Computes the bounds from the entries of the data sets. */
    public void a() {
        a = e = g = -Float.MAX_VALUE;
        b = f = h = Float.MAX_VALUE;
        c = -Float.MAX_VALUE;
        d = Float.MAX_VALUE;
        for (e_2 set : i) {
            for (c_2 entry : set.entries) {
                a = Math.max(a, entry.getY());
                b = Math.min(b, entry.getY());
                c = Math.max(c, entry.getX());
                d = Math.min(d, entry.getX());
            }
        }
        e = g = a;
        f = h = b;
    }
}
