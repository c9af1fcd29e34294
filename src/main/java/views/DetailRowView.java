/*
 * LinearLayout subclass whose public fields hold the row's child views. The constructor only calls
 * LinearLayout's, so every field stays null until code outside assigns it.
 */
package views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One row of the ranking detail dialog.
 */
public final class DetailRowView extends LinearLayout {
    public RoundedImageView photo;
    public TextView name;
    public TextView steps;
    public TextView rank;
    public RelativeLayout rankContainer;

    public DetailRowView(Context context) {
        super(context);
    }
}
