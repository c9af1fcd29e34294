/*
 * Exposes the card's child views as public fields, including a medal image that the detail row has
 * no field for. The constructor only calls LinearLayout's, so each field is null until assigned
 * elsewhere.
 */
package views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The card with the user's own rank above the ranking list.
 */
public final class MyRankView extends LinearLayout {
    public RoundedImageView photo;
    public ImageView medal;
    public TextView name;
    public TextView steps;
    public TextView rank;
    public RelativeLayout rankContainer;

    public MyRankView(Context context) {
        super(context);
    }
}
