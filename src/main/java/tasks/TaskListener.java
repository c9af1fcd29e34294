package tasks;

import android.app.Activity;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;

import app.events.HealthDataHelper;

/**
 * HUAWEI ID task outcomes: kind 11 a failed silent sign-in, which starts the HUAWEI ID sign-in
 * screen (its result comes back under request code 1002); kind 12 a finished authorization
 * cancel, which marks the user signed out.
 */
public final class TaskListener implements OnFailureListener, OnCompleteListener<Void> {
    public final int kind;
    public final Activity parent;

    public TaskListener(int kind) {
        this(kind, null);
    }

    public TaskListener(int kind, Activity parent) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public void onFailure(Exception e) {
        HealthDataHelper.authorized = false;
        parent.startActivityForResult(HealthDataHelper.getAuthService(parent).getSignInIntent(), 1002);
    }

    @Override
    public void onComplete(Task<Void> task) {
        HealthDataHelper.authorized = false;
        HealthDataHelper.authResult.i(Boolean.FALSE);
    }
}
