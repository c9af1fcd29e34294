/*
 * Wraps a Bitmap as a Glide resource sized by its allocation, whose recycle returns the bitmap to
 * the pool through a_2.c.
 */
package U1;

import android.graphics.Bitmap;

import M1.k_2;
import N1.a_2;

/**
 * A pooled bitmap as a Glide resource.
 */
public final class b_2 implements k_2 {

    public final Bitmap bitmap;
    public final a_2 bitmapPool;

    public b_2(Bitmap bitmap, a_2 bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        // The bitmap must not be used afterwards, because the pool may hand it out again.
        bitmapPool.c(bitmap);
    }
}
