// Stands in for Glide's view target (b is its view); holds only the members the app's code uses.
package f2;

public class d_2 {
    public Object b;
}
