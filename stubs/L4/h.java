// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package L4;

public class h {
    public int g;
    public int h_2;
    public int i;

    public void e() {
    }
}
