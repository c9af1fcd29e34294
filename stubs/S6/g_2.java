// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package S6;

public class g_2 {
    public i_2 p;
    public g_2 n;
}
