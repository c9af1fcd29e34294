// Stands in for androidx.core.view.OnApplyWindowInsetsListener; holds only the members the app's code uses.
package P;

import android.view.View;

public interface x_2 {
    x0_2 k(View v, x0_2 insets);
}
