/*
 * Holds three text views, a rounded image view, a fourth text view, a constraint layout and a
 * plain image view as final fields. The constructor passes the root view, 0 and null to the g_2
 * base, then stores each argument in the order declared. This order differs from
 * RoundedCardBinding, where the rounded image comes first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedCardWithImageBinding extends androidx.databinding.g_2 {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final RoundedImageView avatarView;
    public final TextView valueView;
    public final ConstraintLayout container;
    public final ImageView imageView;

    public RoundedCardWithImageBinding(final View v, final TextView titleView, final TextView subtitleView, final TextView detailView, final RoundedImageView avatarView, final TextView valueView, final ConstraintLayout container, final ImageView imageView) {
        super(0, v, null);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.avatarView = avatarView;
        this.valueView = valueView;
        this.container = container;
        this.imageView = imageView;
    }
}
