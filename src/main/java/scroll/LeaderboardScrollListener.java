package scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import my.com.pelviza.dhealth.ui.LeaderboardActivity;

/**
 * Endless paging of the leaderboard: near the end of the list it shows the load-more spinner and
 * asks the screen for the next page.
 */
public final class LeaderboardScrollListener extends app.events.EndlessScrollListener {
    public final Object host;

    public LeaderboardScrollListener(LeaderboardActivity host, LinearLayoutManager layoutManager, int type) {
        super(layoutManager, type);
        this.host = host;
    }

    @Override
    public void onLoadMore() {
        LeaderboardActivity activity = (LeaderboardActivity) host;
        activity.binding.loadMoreProgress.setVisibility(View.VISIBLE);
        activity.loadLeaderboard();
    }
}
