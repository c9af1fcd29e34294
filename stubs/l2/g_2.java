// Stands in for MPAndroidChart's XAxis under its release-build short name (the library is not served).
package l2;

public class g_2 extends a_2 {
    /** label position: 1 top, 2 bottom */
    public int A = 1;
}
