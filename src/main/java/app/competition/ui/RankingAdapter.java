/*
 * Binds a leaderboard list made of an optional header, a loading footer and one row per ranked
 * user; HeaderFooterAdapter decides which create and bind method runs for each position. The
 * header shows the text of a HeaderItem, and the footer runs an indeterminate progress bar. Each
 * user row shows a photo or a placeholder, the full name, the step count, and either a medal or a
 * numeric rank. Child views are looked up once in the create methods and cached on the holders, so
 * the bind methods only set values.
 */
package app.competition.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.HeaderFooterAdapter;
import views.HeaderHolder;
import views.LoadingHolder;
import views.UserHolder;
import worker.HeaderItem;

import c1.a0_2;

import com.makeramen.roundedimageview.RoundedImageView;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Photo;
import my.com.pelviza.dhealth.model.UserList;

public final class RankingAdapter extends HeaderFooterAdapter {
    /**
     * The holder must be the LoadingHolder built by createFooterViewHolder; any other type fails
     * the cast.
     */
    @Override
    public final void bindFooter(a0_2 viewHolder) {
        ((LoadingHolder) viewHolder).progressBar.setIndeterminate(true);
    }

    @Override
    public final void bindHeader(a0_2 viewHolder) {
        // The header field must hold a HeaderItem, or the cast on the next line throws
        // ClassCastException.
        HeaderHolder holder = (HeaderHolder) viewHolder;
        holder.title.setText(((HeaderItem) this.header).text);
    }

    @Override
    public final void bindItem(a0_2 viewHolder, int position) {
        UserHolder holder = (UserHolder) viewHolder;
        UserList user = (UserList) getItem(position);
        // An entry that is null or has no user is skipped, so a recycled holder keeps whatever it
        // showed before.
        if (user == null || user.getUser() == null) {
            return;
        }
        holder.user = user;
        Photo photo = holder.user.getUser().getPhoto();
        RoundedImageView photoView = holder.photo;
        Context context = holder.context;
        // Without a photo the placeholder is set explicitly, so a recycled row never keeps the
        // previous user's image.
        if (photo != null) {
            android.support.v4.media.session.b_2.o(context, holder.user.getUser().getPhoto().getThumbnailUrl(), photoView);
        } else {
            photoView.setImageResource(R.drawable.user_placeholder);
        }
        holder.name.setText(holder.user.getUser().getFullName());
        holder.steps.setText(context.getString(R.string.steps_count, holder.user.getStepCount()));
        // The first three places get a medal instead of a number
        if (holder.user.getPosition() == 1) {
            holder.medal.setImageResource(R.drawable.ic_rank_1);
            holder.medal.setVisibility(View.VISIBLE);
            holder.rankContainer.setVisibility(View.GONE);
        } else if (holder.user.getPosition() == 2) {
            holder.medal.setImageResource(R.drawable.ic_rank_2);
            holder.medal.setVisibility(View.VISIBLE);
            holder.rankContainer.setVisibility(View.GONE);
        } else if (holder.user.getPosition() == 3) {
            holder.medal.setImageResource(R.drawable.ic_rank_3);
            holder.medal.setVisibility(View.VISIBLE);
            holder.rankContainer.setVisibility(View.GONE);
        } else {
            // Any other position, for example 4 or 0, hides the medal and shows the number. Both
            // visibilities are set in every branch because rows are recycled.
            holder.medal.setVisibility(View.GONE);
            holder.rankContainer.setVisibility(View.VISIBLE);
            holder.rank.setText(String.valueOf(holder.user.getPosition()));
        }
    }

    @Override
    public final LoadingHolder createFooterViewHolder(ViewGroup viewGroup) {
        return new LoadingHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ranking_loading, viewGroup, false));
    }

    @Override
    public final a0_2 createHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leaderboard_last_updated, viewGroup, false);
        HeaderHolder holder = new HeaderHolder(view);
        // Only the title is looked up for the header, because bindHeader writes nothing else.
        holder.title = (TextView) view.findViewById(R.id.title);
        return holder;
    }

    @Override
    public final a0_2 createItemViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ranking_user, viewGroup, false);
        UserHolder holder = new UserHolder(view);
        // The context is kept on the holder for string formatting and image loading during bind.
        holder.context = view.getContext();
        holder.photo = (RoundedImageView) view.findViewById(R.id.photo);
        holder.medal = (ImageView) view.findViewById(R.id.medal);
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.steps = (TextView) view.findViewById(R.id.steps);
        holder.rank = (TextView) view.findViewById(R.id.rank);
        holder.rankContainer = (RelativeLayout) view.findViewById(R.id.rank_container);
        return holder;
    }
}
