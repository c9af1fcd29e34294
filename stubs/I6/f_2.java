// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package I6;

public interface f_2 {
    void l(Object result);
}
