/*
 * Wraps one decoded Bitmap, fixed when the result is constructed.
 */
package app.image.resource;

import android.graphics.Bitmap;

public class DecodedBitmapResult {
    public final Bitmap bitmap;

    public DecodedBitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
