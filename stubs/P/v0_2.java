// Stands in for androidx.core.view.WindowInsetsCompat.Impl; holds only the members the app's code uses.
package P;

public class v0_2 {
    public boolean consumed;

    public boolean m() {
        return consumed;
    }
}
