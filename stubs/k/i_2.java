// Stands in for MenuBuilder.Callback; holds only the members the app's code uses.
package k;

import android.view.MenuItem;

public interface i_2 {
    boolean k(k_2 menu, MenuItem item);

    void t(k_2 menu);
}
