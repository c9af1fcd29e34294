package Y7;

import app.events.HealthHelper;
import app.fit.DataReadResponse;
import app.fit.FitResult;
import app.signin.SyncCallback;
import app.signin.SyncTask;
import fitresult.ReadResponse;
import fitresult.ReadResult;

/**
 * Daily chain: turns the day buckets into sessions for the sync task's result callback.
 */
public final class GoalDialogHelper implements SyncCallback {
    public final SyncTask task;

    public GoalDialogHelper(SyncTask task) {
        this.task = task;
    }

    @Override
    public void onResult(ReadResponse result) {
        task.resultCallback.onResult(new FitResult(new DataReadResponse(HealthHelper.toSessions(((ReadResult) result.result).buckets))));
    }

    @Override
    public void onError(String error) {
    }
}
