package G1;

import android.content.Context;

import com.bumptech.glide.Glide;

import N1.a_2;

/**
 * Glide under its short name: e(context) = Glide.get, c = its bitmap pool.
 */
public final class f_2 {

    public final Object c;

    private f_2(Glide glide) {
        c = new a_2(glide.getBitmapPool());
    }

    public static f_2 e(Context context) {
        return new f_2(Glide.get(context));
    }
}
