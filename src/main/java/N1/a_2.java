package N1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Glide's bitmap pool under its short name: b = get, c = put.
 */
public final class a_2 {

    public final BitmapPool pool;

    public a_2(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap b(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }

    public boolean c(Bitmap bitmap) {
        pool.put(bitmap);
        return true;
    }
}
