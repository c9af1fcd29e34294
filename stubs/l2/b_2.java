// Stands in for MPAndroidChart's YAxis under its release-build short name (the library is not served).
package l2;

public class b_2 extends a_2 {
}
