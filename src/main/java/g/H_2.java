/*
 * Holds one mutable View in field g and nothing else.
 */
package g;

import android.view.View;

public class H_2 {
    public View g;
}
