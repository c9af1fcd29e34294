/*
 * Scroll listener that asks a CompetitionFragment for its next page of participants once scrolling
 * nears the end of the list.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import app.competition.ui.CompetitionFragment;

/**
 * Asks the participant list for the next page when the last rows come into view.
 */
public final class PagingListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final CompetitionFragment fragment;

    public PagingListener(int kind, CompetitionFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Fires when the last visible row is within three of the end, e.g. with 20 items at
        // position 17 or later; the loading flag stops repeat requests, and the offset passed is
        // the number of participants already held.
        if (!fragment.loading && fragment.hasMore
                && fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 3) {
            fragment.loadPage(fragment.competitionUsers.size());
        }
    }
}
