package c1;

import androidx.recyclerview.widget.RecyclerView;

import app.competition.ui.RankingFragment;

/**
 * Asks the ranking list for the next page when the last rows come into view.
 */
public final class j_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RankingFragment fragment;

    public j_2(int kind, RankingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!fragment.loading && fragment.hasMore
                && fragment.layoutManager.findLastVisibleItemPosition() >= fragment.layoutManager.getItemCount() - 3) {
            fragment.loadUsers(fragment.users.size());
        }
    }
}
