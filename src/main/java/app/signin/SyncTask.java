/*
 * A FitClient whose sync reads data from a computed start time up to now through
 * SyncHelper.readData. The constructor decides the behaviour: the MultiLogger constructor sets
 * mode 0 with a GoalDialogHelper callback, and the AppUtils constructor sets mode 1 with a
 * SyncResultHandler. sync casts the callback to the type that its mode implies.
 */
package app.signin;

import app.events.DateUtils;
import app.events.HealthHelper;

import T2.SyncResultHandler;

import V4.SyncHelper;

import Y7.GoalDialogHelper;

import app.analytics.AppUtils;
import app.analytics.MultiLogger;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.joda.time.DateTime;
import org.joda.time.Days;

import S3.FitClient;

public final class SyncTask extends FitClient {
    public final SyncCallback callback;
    public final int mode;
    public final ResultCallback resultCallback;

    public SyncTask(MultiLogger logger) {
        mode = 0;
        callback = new GoalDialogHelper(this);
        resultCallback = logger;
    }

    public SyncTask(AppUtils appUtils) {
        mode = 1;
        callback = new SyncResultHandler(24, this);
        resultCallback = appUtils;
    }

    @Override
    public final void sync(Context context, GoogleSignInAccount account) {
        switch (mode) {
            case 0:
                DateTime from;
                DateTime initGfitSyncTime = HealthHelper.getInitDataDateTime(context);
                long lastUpdateTs = context.getSharedPreferences("state", 0).getLong("last_update_data_date_time", 0);
                // On the first day of syncing, while no update time has been stored (still 0), the
                // read starts at midnight seven days ago.
                if (DateUtils.isToday(initGfitSyncTime) && lastUpdateTs == 0) {
                    from = new DateTime().plusDays(-7).withTimeAtStartOfDay();
                } else {
                    DateTime lastUpdateTime = HealthHelper.getLastUpdateDateTime(context);
                    Days daysAgo = Days.daysBetween(lastUpdateTime, new DateTime());
                    // Otherwise the start is capped at midnight 90 days back, so a last update 100
                    // days ago reads from 90 days ago. A last update on an earlier day starts at
                    // that day's midnight, and one from today starts at today's midnight.
                    from = (daysAgo.getDays() > 90)
                            ? new DateTime().plusDays(-90).withTimeAtStartOfDay()
                            : (!DateUtils.isToday(lastUpdateTime))
                            ? lastUpdateTime.withTimeAtStartOfDay()
                            : new DateTime().withTimeAtStartOfDay();
                }
                DateTime now = new DateTime();
                SyncHelper.readData(from, now, (GoalDialogHelper) callback, account, context);
                break;
            default:
                DateTime lastUpdateTime = HealthHelper.getLastUpdateDateTimeHour(context);
                DateTime startDayTime = lastUpdateTime;
                // Keeps the time from getLastUpdateDateTimeHour unchanged unless it is more than
                // 90 whole days old, in which case the read starts at midnight 90 days back.
                if (Days.daysBetween(lastUpdateTime, new DateTime()).getDays() > 90) {
                    startDayTime = new DateTime().plusDays(-90).withTimeAtStartOfDay();
                }
                SyncHelper.readData(startDayTime, new DateTime(), (SyncResultHandler) callback, account, context);
                break;
        }
    }
}
