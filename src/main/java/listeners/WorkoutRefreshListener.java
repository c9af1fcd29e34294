/*
 * Reloads a gym list from its first page on pull-to-refresh. Kind 3 casts host to
 * DGymEventListActivity and any other kind to DGymWorkoutListActivity, so host must match its
 * kind.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import my.com.pelviza.dhealth.ui.dgym.DGymEventListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymWorkoutListActivity;

/**
 * Pull-to-refresh of the gym event lists, picked by kind: 3 events, 4 workouts. Paging starts
 * over from the first page.
 */
public final class WorkoutRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object host;

    public WorkoutRefreshListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        if (kind == 3) {
            DGymEventListActivity activity = (DGymEventListActivity) host;
            // Resetting page first keeps the scroll listener's counter in step with the reload
            // from page 0.
            activity.scrollListener.page = 0;
            activity.loadEvents(0);
        } else {
            DGymWorkoutListActivity activity = (DGymWorkoutListActivity) host;
            // The same reset as above, for the workout list.
            activity.scrollListener.page = 0;
            activity.loadPage(0);
        }
    }
}
