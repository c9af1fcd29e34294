// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package Y6;

import android.graphics.Typeface;

public interface o {
    void o(Typeface typeface);
}
