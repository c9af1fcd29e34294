package app.listeners;

import android.content.Context;

import com.huawei.hmf.tasks.OnFailureListener;

import app.events.HealthDataHelper;

/**
 * A failed Huawei Health read: its message, with the Health Kit error code, goes to the error
 * LiveData.
 */
public final class ExoPlayerEventListener implements OnFailureListener {
    public final Context context;

    public ExoPlayerEventListener(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Exception e) {
        HealthDataHelper.caloriesResult.i(String.valueOf(e.getMessage()));
    }
}
