// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package G6;

public class w_2 {
    public void n(Exception exception) {
    }
}
