// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package K6;

public class f_2 {
    public G6.r_2 k;
}
