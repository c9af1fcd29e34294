package app.competition.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * Row of up to four participant avatars and a "+N" counter for the rest.
 */
public final class TopUsersView extends LinearLayout {
    public ArrayList users;
    public ArrayList avatars;
    public RoundedImageView firstAvatar;
    public RoundedImageView secondAvatar;
    public RoundedImageView thirdAvatar;
    public RoundedImageView fourthAvatar;
    public RelativeLayout moreLayout;
    public TextView moreCountView;

    public TopUsersView(Context context) {
        super(context);
    }
}
