/*
 * Holds a rounded image view, four text views and a constraint layout as final fields. The
 * constructor forwards the root view with 0 and null to the g_2 base and stores each argument
 * unchanged. The order is avatar, title, subtitle, detail, value, container.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedCardBinding extends androidx.databinding.g_2 {
    public final RoundedImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;
    public final ConstraintLayout container;

    public RoundedCardBinding(final View v, final RoundedImageView avatarView, final TextView titleView, final TextView subtitleView, final TextView detailView, final TextView valueView, final ConstraintLayout container) {
        super(0, v, null);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.container = container;
    }
}
