/*
 * Handles completion of a Play services task, with behaviour picked by the kind given at
 * construction. Only kinds 8 and 25 act: a successful, non-null result is passed to
 * HealthHelper.saveRegistrationId with owner as the Context. Failures and other kinds are dropped.
 */
package dispatch;

import android.content.Context;

import app.events.HealthHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DispatchListener implements OnCompleteListener<Object> {

    public final int kind;
    public final Object owner;

    public DispatchListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<Object> task) {
        switch (kind) {
            case 8:
            case 25:
                // Keeps the fetched push token for the device registration.
                if (task.isSuccessful() && task.getResult() != null) {
                    HealthHelper.saveRegistrationId((Context) owner, (String) task.getResult());
                }
                break;
        }
    }
}
