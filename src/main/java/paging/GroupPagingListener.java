package paging;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import my.com.pelviza.dhealth.ui.leaderboard.GroupLeaderboardActivity;

/**
 * Endless paging of the group leaderboard: the next page starts after the groups shown so far.
 */
public final class GroupPagingListener extends app.events.EndlessScrollListener {
    public final GroupLeaderboardActivity host;
    public final int firstPage;

    public GroupPagingListener(GroupLeaderboardActivity host, LinearLayoutManager layoutManager, int firstPage) {
        super(layoutManager, 0);
        this.host = host;
        this.firstPage = firstPage;
    }

    @Override
    public final void onLoadMore() {
        host.binding.loadingIndicator.setVisibility(View.VISIBLE);
        host.loadGroups(firstPage + host.itemController.getBodyCount());
    }
}
