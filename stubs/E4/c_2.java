// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package E4;

import android.graphics.Typeface;

public class c_2 {
    public Typeface typeface;

    public boolean o(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void i(boolean animate) {
    }
}
