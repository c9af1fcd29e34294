/*
 * Turns a list of either competitions or competition participants into RecyclerView rows with a
 * spinner footer, choosing the row kind once from the constructor's viewType. createItemViewHolder
 * inflates the row layout, finds its views and hands the shared listener to a new holder. bindItem
 * later fills that holder from getItem(position). The listener field must be set before the first
 * holder is created, because each new holder receives it cast to the listener type of the chosen
 * kind. createFooterViewHolder and bindFooter produce the same indeterminate spinner for both
 * kinds.
 */
package app.competition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c1.a0_2;

import com.makeramen.roundedimageview.RoundedImageView;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.CompetitionUser;

import app.adapter.HeaderFooterAdapter;

import app.competition.common.CompetitionItemListener;
import app.competition.common.DateFormatter;

import app.competition.view.CompetitionViewHolder;
import app.competition.view.ParticipantViewHolder;
import app.competition.view.ProgressViewHolder;

import app.listener.ParticipantListener;

/**
 * Each method switches on the same final viewType, so a single instance never mixes competition
 * rows with participant rows.
 */
public final class CompetitionAdapter extends HeaderFooterAdapter {

    /**
     * Held as Object and cast when a holder is created: to CompetitionItemListener for viewType 0
     * and to ParticipantListener otherwise. A listener of the wrong type fails with
     * ClassCastException in createItemViewHolder.
     */
    public Object listener;

    /**
     * Selects which kind of list this adapter shows: 0 for competitions, anything else for participants.
     */
    public final int viewType;

    public CompetitionAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final a0_2 createItemViewHolder(ViewGroup parent) {
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the layout params from the XML apply.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_competition, parent, false);
                CompetitionViewHolder viewHolder = new CompetitionViewHolder(view);
                // The holder keeps the row's context because bindItem reads strings and colors
                // through it.
                viewHolder.context = view.getContext();
                viewHolder.listener = (CompetitionItemListener) listener;
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_competition_item);
                viewHolder.cardLayout = (RelativeLayout) view.findViewById(R.id.layout_competition);
                viewHolder.bannerView = (RoundedImageView) view.findViewById(R.id.image_banner);
                viewHolder.titleView = (TextView) view.findViewById(R.id.text_title);
                viewHolder.dateView = (TextView) view.findViewById(R.id.text_date);
                viewHolder.statusView = (TextView) view.findViewById(R.id.text_status);
                viewHolder.iconView = (ImageView) view.findViewById(R.id.btn_edit);
                // The whole item container, not only the card, forwards taps to the holder, which
                // holds the competition stored on it by bindItem.
                layout.setOnClickListener(viewHolder);
                return viewHolder;
            default:
                //creates our item's view
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_participant, parent, false);
                ParticipantViewHolder viewHolder2 = new ParticipantViewHolder(view2);
                viewHolder2.context = view2.getContext();
                viewHolder2.listener = (ParticipantListener) listener;
                viewHolder2.avatarView = (RoundedImageView) view2.findViewById(R.id.image_avatar);
                viewHolder2.nameView = (TextView) view2.findViewById(R.id.text_name);
                // btn_reject becomes actionButton and btn_approve becomes secondActionButton;
                // bindItem always shows or hides the two together.
                viewHolder2.actionButton = (ImageButton) view2.findViewById(R.id.btn_reject);
                viewHolder2.secondActionButton = (ImageButton) view2.findViewById(R.id.btn_approve);
                LinearLayout layout2 = (LinearLayout) view2.findViewById(R.id.ll_action);
                // Both buttons report to the same listener object, so the holder's click handling
                // has to tell them apart by the clicked view.
                viewHolder2.actionButton.setOnClickListener(viewHolder2);
                viewHolder2.secondActionButton.setOnClickListener(viewHolder2);
                return viewHolder2;
        }
    }

    @Override
    public final void bindItem(a0_2 holder, int position) {
        switch (viewType) {
            case 0:
                CompetitionViewHolder vHolder = (CompetitionViewHolder) holder;
                // A null item leaves the recycled row showing whatever it last displayed, because
                // none of its views are reset in that case.
                Competition item = (Competition) getItem(position);
                if (item != null) {
                    vHolder.competition = item;
                    String text;
                    String date;
                    boolean up;
                    // isPrivate drives every visual difference below: the status text, the edit
                    // icon, the border and the text colors.
                    boolean isPrivate = Competition.CompetitionTypeEnum.convert(item.getCompetitionType()) == Competition.CompetitionTypeEnum.PRIVATE;

                    if (vHolder.competition.getBanner() != null) {
                        android.support.v4.media.session.b_2.o(vHolder.context, vHolder.competition.getBanner().getThumbnailUrl(), vHolder.bannerView);
                    } else {
                        vHolder.bannerView.setImageResource(R.drawable.ic_client_native);
                    }

                    StringBuilder dateBuilder = new StringBuilder();
                    // Builds the range as "date, time - date, time", formatting start and end
                    // through DateFormatter.
                    dateBuilder.append(DateFormatter.formatDate(vHolder.competition.getStartDate()))
                            .append(", ")
                            .append(DateFormatter.formatTime(vHolder.competition.getStartDate()))
                            .append(" - ")
                            .append(DateFormatter.formatDate(vHolder.competition.getEndDate()))
                            .append(", ")
                            .append(DateFormatter.formatTime(vHolder.competition.getEndDate()));
                    // A missing title shows "-" so a recycled row does not keep the previous
                    // item's title.
                    if (vHolder.competition.getTitle() != null)
                        text = vHolder.competition.getTitle();
                    else text = "-";
                    date = dateBuilder.toString();
                    vHolder.titleView.setText(text);
                    vHolder.dateView.setText(date);

                    // Private competitions are labeled closed and public ones open.
                    String open = vHolder.context.getResources().getString(isPrivate ? R.string.status_closed : R.string.status_open);
                    vHolder.statusView.setText(open);
                    up = isPrivate;

                    if (up) {
                        vHolder.iconView.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space, so the row layout
                        // does not shift between private and public items.
                        vHolder.iconView.setVisibility(View.INVISIBLE);
                    }

                    int background = isPrivate ? R.drawable.border_closed : R.drawable.border;
                    vHolder.cardLayout.setBackgroundResource(background);

                    // Private rows get white text on the closed border and public rows get
                    // secondaryTextColor; all three text views always receive the same color.
                    vHolder.titleView.setTextColor(isPrivate ? vHolder.context.getResources().getColor(R.color.white) : vHolder.context.getResources().getColor(R.color.secondaryTextColor));
                    vHolder.dateView.setTextColor(isPrivate ? vHolder.context.getResources().getColor(R.color.white) : vHolder.context.getResources().getColor(R.color.secondaryTextColor));
                    vHolder.statusView.setTextColor(isPrivate ? vHolder.context.getResources().getColor(R.color.white) : vHolder.context.getResources().getColor(R.color.secondaryTextColor));
                }
                break;
            default:
                ParticipantViewHolder viewHolder = (ParticipantViewHolder) holder;
                CompetitionUser participant = (CompetitionUser) getItem(position);
                // A row needs both the enrollment record and its nested user, because the photo
                // and name are read from that user.
                if (participant != null && participant.getUser() != null) {
                    viewHolder.user = participant;
                    if (viewHolder.user.getUser().getPhoto() != null) {
                        String url = viewHolder.user.getUser().getPhoto().getThumbnailUrl();
                        android.support.v4.media.session.b_2.o(viewHolder.context, url, viewHolder.avatarView);
                    } else {
                        viewHolder.avatarView.setImageResource(R.drawable.ic_group_max);
                    }

                    String displayName = viewHolder.user.getUser().getFullName();
                    viewHolder.nameView.setText(displayName);

                    // Approve and reject appear only for a pending request. When enrollStatus
                    // equals the REQUESTED value both buttons are VISIBLE; any other status hides
                    // both with GONE.
                    if (viewHolder.user.getEnrollStatus() != Competition.EnrollStatusEnum.REQUESTED.getValue()) {
                        viewHolder.secondActionButton.setVisibility(View.GONE);
                        viewHolder.actionButton.setVisibility(View.GONE);
                    } else {
                        viewHolder.secondActionButton.setVisibility(View.VISIBLE);
                        viewHolder.actionButton.setVisibility(View.VISIBLE);
                    }

                }
                break;
        }
    }

    @Override
    public final ProgressViewHolder createFooterViewHolder(ViewGroup parent) {
        // Both view types inflate the same spinner layout, so the footer looks identical for
        // competitions and participants.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner, parent, false);
                final ProgressViewHolder vHolder = new ProgressViewHolder(view);
                return vHolder;
            default:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner, parent, false);
                final ProgressViewHolder vHolder3 = new ProgressViewHolder(view3);
                return vHolder3;
        }
    }

    @Override
    public final void bindFooter(a0_2 holder) {
        switch (viewType) {
            case 0:
                ProgressViewHolder vHolder = (ProgressViewHolder) holder;
                // The footer has no progress value to report, so its bar is set indeterminate on
                // every bind.
                vHolder.progressBar.setIndeterminate(true);
                break;
            default:
                ProgressViewHolder vHolder3 = (ProgressViewHolder) holder;
                vHolder3.progressBar.setIndeterminate(true);
                break;
        }
    }

}
