package app.paging;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.PostListFragment;

/**
 * Asks the post list for the next page when the last rows come into view. The page result sets
 * loaded and canLoadMore and clears loading.
 */
public final class PaginationListener extends RecyclerView.OnScrollListener {
    public final PostListFragment host;
    public final LinearLayoutManager layoutManager;
    public final int kind;
    public boolean loaded;
    public boolean loading;
    public boolean canLoadMore;

    public PaginationListener(PostListFragment host, LinearLayoutManager layoutManager, int kind) {
        this.host = host;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (loaded && !loading && canLoadMore
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3) {
            loading = true;
            host.binding.progressBar.setVisibility(View.VISIBLE);
            host.loadPosts();
        }
    }
}
