/*
 * Restarts paging when a list screen is pulled to refresh. kind selects which screen host is cast
 * to. That screen's scroll listener page is set back to 0, and then page 0 is loaded again.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.pelviza.dhealth.ui.dgym.DGymHistoryListActivity;
import my.com.pelviza.dhealth.ui.dgym.ParticipantListActivity;

/**
 * Pull-to-refresh of the history (kind 1) and participant (kind 2) lists. Paging starts over from
 * the first page.
 */
public final class ParticipantRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object host;

    public ParticipantRefreshListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        // Any kind other than 1 is treated as the participant list, so host must then be a
        // ParticipantListActivity or the cast throws ClassCastException.
        if (kind == 1) {
            DGymHistoryListActivity activity = (DGymHistoryListActivity) host;
            activity.scrollListener.page = 0;
            activity.loadHistory(0);
        } else {
            ParticipantListActivity activity = (ParticipantListActivity) host;
            activity.scrollListener.page = 0;
            activity.loadPage(0);
        }
    }
}
