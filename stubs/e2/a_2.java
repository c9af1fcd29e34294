// Stands in for Glide's Transition; holds only the members the app's code uses.
package e2;

public interface a_2 {
    boolean s(Object current, f2.d_2 viewTarget);
}
