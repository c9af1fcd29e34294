// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package G6;

public class e_2 {
    public H6.e_2 k;
}
