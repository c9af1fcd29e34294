/*
 * Puts an image from src into an ImageView, showing a placeholder drawable when src is empty and
 * skipping the request when the view's image_tag already equals src.
 */
package app.events;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import G1.d_2;
import a2.g_2;
import app.resources.DrawableLoader;

import my.com.pelviza.dhealth.R;

public abstract class ImageViewLoader {

    public static final int defaultValue = 0;

    static {
        new TypedValue();
    }

    public static void loadImage(ImageView imageView, String src) {

        String tag = (String) imageView.getTag(R.id.image_tag);

        Drawable drawable = DrawableLoader.getDrawable
                (imageView.getContext(), R.drawable.ic_placeholder);

        // An empty or null src clears the tag and shows only the placeholder.
        if (TextUtils.isEmpty(src)) {

            imageView.setTag(R.id.image_tag, null);
            imageView.setImageDrawable(drawable);

        } else if (TextUtils.isEmpty(tag) || !TextUtils.equals(tag, src)) {

            Context context = imageView.getContext();

            // The placeholder goes into builder fields n and o before d(imageView) is called.
            d_2 builder = g_2.e.a(context).f(src);
            builder.n = drawable;
            builder.o = drawable;
            builder.p = 1;
            builder.d(imageView);
        }
    }
}
