/*
 * e delegates the width and height check to Glide's Util.isValidDimensions.
 */
package h2;

import com.bumptech.glide.util.Util;

public final class h {

    public static boolean e(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
