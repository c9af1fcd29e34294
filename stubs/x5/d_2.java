// Stands in for Firebase's JSON data encoder configuration; holds only the members the app's code uses.
package x5;

public class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public boolean d;
}
