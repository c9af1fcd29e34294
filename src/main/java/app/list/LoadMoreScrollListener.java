/*
 * Runs on every scroll callback in either direction and leaves the paging state to the fragment's
 * own fields.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.competition.ui.CompetitionListFragment;

/**
 * Asks the competition list for the next page when the last rows come into view.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final CompetitionListFragment fragment;

    public LoadMoreScrollListener(int kind, CompetitionListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With 20 items, reaching visible position 17 (20 - 3) triggers a load; loading and
        // hasMoreItems stop repeated or needless requests.
        if (!fragment.loading && fragment.hasMoreItems
                && fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 3) {
            // Passing the current size makes the next page start after the rows already held.
            fragment.loadCompetitions(fragment.competitions.size());
        }
    }
}
