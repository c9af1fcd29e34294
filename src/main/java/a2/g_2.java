package a2;

import android.content.Context;

import G1.d_2;

/**
 * The image loader: e.a(context) starts a request.
 */
public final class g_2 {

    public static final g_2 e = new g_2();

    public d_2 a(Context context) {
        return new d_2(context);
    }
}
