// Stands in for ActionBarDrawerToggle.Delegate; holds only the members the app's code uses.
package g;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface a_2 {
    void e(Drawable drawable, int resId);

    boolean j();

    Drawable l();

    void o(int resId);

    Context w();
}
