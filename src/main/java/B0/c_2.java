/*
 * Listens for a Play Services task to finish and acts by kind. For kind 14 it uses owner as a
 * Context, checks the Health Connect SDK status, and passes the result, with target as a
 * SplashHost, to the install dialog helper.
 */
package B0;

import android.content.Context;

import androidx.health.connect.client.HealthConnectClient;

import app.events.HealthHelper;
import app.events.SplashHost;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class c_2 implements OnCompleteListener {

    public final Object owner;
    public final int kind;
    public final Object target;

    public c_2(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 14:
                // Remote config is ready: the splash moves on only when Health Connect is available.
                Context context = (Context) owner;
                // Only SDK_AVAILABLE counts; any other status is treated as unavailable.
                boolean available = HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE;
                HealthHelper.showHealthConnectInstallDialog(context, available, (SplashHost) target);
                break;
        }
    }
}
