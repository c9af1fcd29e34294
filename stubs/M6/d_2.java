// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package M6;

public class d_2 {
    public boolean b;
    public Object d;
    public Object e;
}
