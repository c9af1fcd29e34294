/*
 * Holds the views and data of one competition row in public fields set from outside; onClick hands
 * the bound competition to the listener.
 */
package app.competition.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c1.a0_2;

import com.makeramen.roundedimageview.RoundedImageView;

import my.com.pelviza.dhealth.model.Competition;

import app.competition.common.CompetitionItemListener;

/**
 * One competition row; a tap hands its competition to the listener.
 */
public final class CompetitionViewHolder extends a0_2 implements View.OnClickListener {
    public Context context;
    public CompetitionItemListener listener;
    public Competition competition;
    public RelativeLayout cardLayout;
    public RoundedImageView bannerView;
    public TextView titleView;
    public TextView dateView;
    public TextView statusView;
    public ImageView iconView;

    /**
     * Only stores the item view and registers no click listener, so a caller must attach this
     * holder as one for onClick to run.
     */
    public CompetitionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View v) {
        // A tap before both the listener and the competition are assigned is dropped rather than
        // passing null on.
        if (listener != null && competition != null) {
            listener.accept(competition);
        }
    }
}
