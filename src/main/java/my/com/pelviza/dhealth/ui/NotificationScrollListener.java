/*
 * Loads more notifications when the user stops scrolling at the bottom of the activity's list.
 * Only the change to idle matters; it queues a DataFetchJob on the application's job manager,
 * given the current item count, and only while an access token is stored.
 */
package my.com.pelviza.dhealth.ui;

import app.events.HealthHelper;

import android.text.TextUtils;
import android.widget.AbsListView;

import app.job.DataFetchJob;

import my.com.pelviza.dhealth.MyApplication;

public final class NotificationScrollListener implements AbsListView.OnScrollListener {
    public final NotificationActivity activity;

    public NotificationScrollListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        final NotificationActivity a = this.activity;
        final int totalCount = a.lv.getCount();
        // With 20 items, a last visible position of 19 passes 19 >= 19 and queues a fetch for
        // count 20.
        if (scrollState == SCROLL_STATE_IDLE && a.lv.getLastVisiblePosition() >= totalCount - 1) {
            // Only load more when an access token is present
            boolean notLoggedOut = !TextUtils.isEmpty(HealthHelper.getAccessToken(a));
            if (notLoggedOut) {
                DataFetchJob job = new DataFetchJob(totalCount);
                MyApplication.jobManager.addJobInBackground(job);
            }
        }
    }
}
