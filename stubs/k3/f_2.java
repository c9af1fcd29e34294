// Stands in for an accessibility view command; holds only the members the app's code uses.
package k3;

import android.view.View;

public interface f_2 {
    boolean c(View view);
}
