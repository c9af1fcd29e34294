/*
 * Holds one participant row's views and user in public fields set from outside; onClick sends the
 * taps of its two buttons to the listener along with the bound user.
 */
package app.competition.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import c1.a0_2;

import com.makeramen.roundedimageview.RoundedImageView;

import my.com.pelviza.dhealth.model.CompetitionUser;

import app.listener.ParticipantListener;

/**
 * One participant row; actionButton rejects and secondActionButton approves the request.
 */
public final class ParticipantViewHolder extends a0_2 implements View.OnClickListener {
    public Context context;
    public ParticipantListener listener;
    public CompetitionUser user;
    public RoundedImageView avatarView;
    public TextView nameView;
    public ImageButton actionButton;
    public ImageButton secondActionButton;

    /**
     * Registers no click listener itself; the buttons must be given this holder by a caller for
     * onClick to run.
     */
    public ParticipantViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View v) {
        // Taps are ignored until both the listener and the user are assigned.
        if (listener == null || user == null) {
            return;
        }
        // Views are compared by identity, so any other view passed in, such as the avatar, does
        // nothing.
        if (v == secondActionButton) {
            listener.onApprove(user);
        } else if (v == actionButton) {
            listener.onReject(user);
        }
    }
}
