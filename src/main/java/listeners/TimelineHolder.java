package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.pelviza.dhealth.ui.mentalhealth.DigiCaresSquadActivity;

/**
 * Pull-to-refresh of the support squad list (kind 3): the list is fetched again.
 */
public final class TimelineHolder implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final DigiCaresSquadActivity activity;

    public TimelineHolder(int kind, DigiCaresSquadActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadSquad();
    }
}
