// Stands in for the AndroidX font loader for API before 28; holds only the members the app's code uses.
package G;

public class h extends A1.h {
}
