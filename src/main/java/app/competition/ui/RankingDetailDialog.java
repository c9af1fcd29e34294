/*
 * Dialog that lists the ranked users passed in as serialized arguments and sums up the signed-in
 * user's place among them. onCreate deserializes the USER_LIST argument into users. onViewCreated
 * then inflates one row per entry into the container and picks the entry whose user ID matches
 * HealthHelper's current user for the summary line. Arguments must be set before onCreate, because
 * getArguments is dereferenced there; RankingFragment fills them with Gson JSON.
 */
package app.competition.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import views.DetailRowView;
import app.events.HealthHelper;
import app.ui.ClickDispatcher;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.model.UserList;

public class RankingDetailDialog extends DialogFragment {

    public TextView summaryView;
    public LinearLayout itemContainer;
    public LinearLayout closeLayout, detailLayout;
    /**
     * Raw list of UserList entries, filled in onCreate and read by onViewCreated.
     */
    public ArrayList users;

    public RankingDetailDialog() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.RoundedDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        users = UserList.deserializeList(getArguments().getString("USER_LIST"));
        UserList.deserialize(getArguments().getString("USER_ME"));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_ranking_detail, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        summaryView = (TextView) view.findViewById(R.id.summary);
        itemContainer = (LinearLayout) view.findViewById(R.id.container);
        closeLayout = (LinearLayout) view.findViewById(R.id.close);
        detailLayout = (LinearLayout) view.findViewById(R.id.detail);

        closeLayout.setOnClickListener(new ClickDispatcher(23, this));
        detailLayout.setOnClickListener(new ActionClickListener(0));

        User me = HealthHelper.getUser();
        UserList myRank = null;
        for (int i = 0; i < users.size(); i++) {
            UserList loop = (UserList) users.get(i);
            // Each row is a new DetailRowView with the row layout inflated into it, so the child
            // lookups must come after the inflate.
            DetailRowView rowView = new DetailRowView(getContext());
            View.inflate(rowView.getContext(), R.layout.view_ranking_detail_row, rowView);
            rowView.photo = (RoundedImageView) rowView.findViewById(R.id.photo);
            ImageView medal = (ImageView) rowView.findViewById(R.id.medal);
            rowView.name = (TextView) rowView.findViewById(R.id.name);
            rowView.steps = (TextView) rowView.findViewById(R.id.steps);
            rowView.rank = (TextView) rowView.findViewById(R.id.rank);
            rowView.rankContainer = (RelativeLayout) rowView.findViewById(R.id.rank_container);
            // A null entry, or one without a user, still adds an empty row, so the row count
            // always equals the list size.
            if (loop != null && loop.getUser() != null) {
                if (loop.getUser().getPhoto() != null) {
                    android.support.v4.media.session.b_2.o(rowView.getContext(),
                            loop.getUser().getPhoto().getThumbnailUrl(), rowView.photo);
                } else {
                    rowView.photo.setImageResource(R.drawable.ic_avatar_placeholder);
                }
                // Entries flagged IsMe get the localized "you" suffix after the name.
                if (loop.IsMe) {
                    rowView.name.setText(loop.getUser().getFullName() + " " + rowView.getContext().getString(R.string.ranking_you));
                } else {
                    rowView.name.setText(loop.getUser().getFullName());
                }
                rowView.steps.setText(rowView.getContext().getString(R.string.steps_count, loop.getStepCount()));
                // Every filled row shows the numeric rank, including the top three; the medal view
                // is looked up but left unchanged here.
                rowView.rankContainer.setVisibility(View.VISIBLE);
                rowView.rank.setText(String.valueOf(loop.getPosition()));
            }
            itemContainer.addView(rowView);
            // User IDs are compared case-insensitively. HealthHelper.getUser must return a user
            // here, and if several entries match, the last one wins.
            if (loop != null && loop.getUser() != null
                    && loop.getUser().getUserId().equalsIgnoreCase(me.getUserId())) {
                myRank = loop;
            }
        }
        if (myRank != null) {
            String rank;
            // Positions 1 to 3 get st, nd and rd; every other position gets th, so position 4
            // becomes 4th.
            if (myRank.getPosition() == 1) {
                rank = "1st";
            } else if (myRank.getPosition() == 2) {
                rank = "2nd";
            } else if (myRank.getPosition() == 3) {
                rank = "3rd";
            } else {
                rank = myRank.getPosition() + "th";
            }
            // The ordinal and the localized step count are formatted into one summary string. If
            // the current user is not among the entries, the not-listed message is shown instead.
            summaryView.setText(getString(R.string.ranking_summary, rank, getString(R.string.steps_count, myRank.getStepCount())));
        } else {
            summaryView.setText(R.string.ranking_not_listed);
        }
    }
}
