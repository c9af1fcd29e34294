// Stands in for AppCompatDelegateImpl; holds only the members the app's code uses.
package g;

import android.content.Context;

public class x_2 {
    public androidx.appcompat.app.ActionBar h;
    public Context context;

    public void y() {
    }

    public Context v() {
        return context;
    }
}
