/*
 * Holder whose public fields carry a Context, the UserList being shown and the row's child views.
 * The constructor only passes itemView to a0_2, so every field starts null and stays so until code
 * outside assigns it.
 */
package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c1.a0_2;

import com.makeramen.roundedimageview.RoundedImageView;

import my.com.pelviza.dhealth.model.UserList;

/**
 * One ranking row: photo, medal or rank number, name and steps.
 */
public final class UserHolder extends a0_2 {
    public Context context;
    public UserList user;
    public RoundedImageView photo;
    public ImageView medal;
    public TextView name;
    public TextView steps;
    public TextView rank;
    public RelativeLayout rankContainer;

    public UserHolder(View itemView) {
        super(itemView);
    }
}
