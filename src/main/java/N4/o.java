/*
 * Holds a single public, mutable View reference in d.
 */
package N4;

import android.view.View;

public class o {
    public View d;
}
