// Stands in for AppCompat's ToolbarActionBar; holds only the members the app's code uses.
package g;

import android.view.Window;

public class C_2 {
    public Window.Callback e;
}
