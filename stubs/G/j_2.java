// Stands in for the AndroidX font loader for API 29 and up; holds only the members the app's code uses.
package G;

public class j_2 extends A1.h {
}
