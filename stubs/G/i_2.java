// Stands in for the AndroidX font loader for API 28; holds only the members the app's code uses.
package G;

public class i_2 extends A1.h {
}
