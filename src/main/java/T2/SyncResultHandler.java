/*
 * Unwraps the buckets from a read response's ReadResult and passes them, unconverted, inside a
 * DataReadResponse and a FitResult to the task's result callback.
 */
package T2;

import app.fit.DataReadResponse;
import app.fit.FitResult;
import app.signin.SyncCallback;
import app.signin.SyncTask;
import fitresult.ReadResponse;
import fitresult.ReadResult;

/**
 * Hourly chain: hands the hour buckets to the sync task's result callback.
 */
public final class SyncResultHandler implements SyncCallback {
    public final int kind;
    public final SyncTask task;

    public SyncResultHandler(int kind, SyncTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void onResult(ReadResponse result) {
        // Unlike the daily chain, no session conversion happens here; an inner value that is not a
        // ReadResult throws ClassCastException.
        task.resultCallback.onResult(new FitResult(new DataReadResponse(((ReadResult) result.result).buckets)));
    }

    @Override
    public void onError(String error) {
    }
}
