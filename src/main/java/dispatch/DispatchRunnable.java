/*
 * Runs work picked by kind. Only kind 7 acts: it casts owner to FirebaseMessaging and passes its
 * token to source. Tasks.await blocks the calling thread. On the main thread it throws
 * IllegalStateException, which reaches source as a failure.
 */
package dispatch;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskSource;

public final class DispatchRunnable implements Runnable {

    public final Object owner;
    public final int kind;
    public final TaskSource source;

    public DispatchRunnable(Object owner, int kind, TaskSource source) {
        this.owner = owner;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // Fetches this install's push token.
                try {
                    source.trySetResult(Tasks.await(((FirebaseMessaging) owner).getToken()));
                } catch (Exception e) {
                    source.trySetException(e);
                }
                break;
        }
    }
}
