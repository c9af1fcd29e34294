/*
 * Holds two image views and two text views as final fields. They are set in the constructor after
 * the root view, 0 and null go to the g_2 base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding2 extends androidx.databinding.g_2 {
    public final ImageView imageView;
    public final ImageView secondImageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ImageTextBinding2(final View v, final ImageView imageView, final ImageView secondImageView, final TextView titleView, final TextView subtitleView) {
        super(0, v, null);
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
