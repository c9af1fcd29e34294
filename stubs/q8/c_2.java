// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package q8;

public class c_2 {
    public void i(W3.a_2 value) {
    }
}
