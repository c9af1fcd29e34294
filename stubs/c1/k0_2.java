// Stands in for RecyclerView's ViewBoundsCheck.Callback; holds only the members the app's code uses.
package c1;

import android.view.View;

public interface k0_2 {
    int d();

    int h(View view);

    View p(int index);

    int q();

    int r(View view);
}
