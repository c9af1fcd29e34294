// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package G6;

public class C_2 {
    public void a(int length, A6.c_2 callback) {
    }
}
