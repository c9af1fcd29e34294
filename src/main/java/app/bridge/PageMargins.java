/*
 * Holds a single Rect in a final field; the Rect itself stays mutable.
 */
package app.bridge;

import android.graphics.Rect;

public class PageMargins {
    public final Rect rect;

    public PageMargins(Rect rect) {
        this.rect = rect;
    }
}
