// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package g5;

public interface b_2 {
    void i(i5.o handler);
}
