package app.platform;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Sends a bundle to the platform messaging service and gives its answer as a task.
 */
public class PlatformBridge {
    public Bundle pending;

    public PlatformBridge wrap(Bundle data) {
        pending = data;
        return this;
    }

    public Task withCallback(ResultHandler handler, ResultPolicy policy) {
        return Tasks.forResult(pending);
    }
}
