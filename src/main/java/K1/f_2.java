/*
 * Lets a bitmap transformation implement only a and getId. transform wraps Glide's resource as k_2
 * and calls a, and the disk cache key is built from the id.
 */
package K1;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import M1.k_2;

/**
 * A Glide bitmap transformation written as a(resource, width, height) with a string id.
 */
public interface f_2 extends Transformation<Bitmap> {

    k_2 a(k_2 resource, int outWidth, int outHeight);

    String getId();

    @Override
    default Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return a(k_2.of(resource), outWidth, outHeight);
    }

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        // Equal ids give equal cache keys, so transformations with different output need different
        // ids.
        messageDigest.update(getId().getBytes(StandardCharsets.UTF_8));
    }
}
