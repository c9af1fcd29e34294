// Stands in for Firebase Remote Config (FirebaseRemoteConfig): in-app defaults, plus fetch and activate against a server that holds no values of its own.
package M5;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import N5.d_2;
import N5.f_2;
import N5.i_2;
import N5.l_2;

public final class b_2 {

    private static b_2 instance;

    public final Context a;
    public final Executor c = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    /** Defaults cache. */
    public final d_2 f = new d_2();
    public final i_2 g;
    private final d_2 active = new d_2();

    private b_2(Context context) {
        a = context;
        g = new i_2(new l_2(context.getSharedPreferences("frc_standin_firebase_settings", Context.MODE_PRIVATE)), new d_2(), c);
    }

    public static synchronized b_2 a() {
        if (instance == null) {
            try {
                // Takes the application from ActivityThread by reflection, where Remote Config's
                // getInstance takes it from the default FirebaseApp.
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                instance = new b_2(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public synchronized Task<Boolean> activate() {
        f_2 fetched = g.e.current;
        if (fetched == null || fetched == active.current) {
            return Tasks.forResult(false);
        }
        active.current = fetched;
        return Tasks.forResult(true);
    }

    /** getString: the active value, else the default, else "". */
    public synchronized String b(String key) {
        for (f_2 container : new f_2[]{active.current, f.current}) {
            if (container != null && container.configs.has(key)) {
                return container.configs.optString(key);
            }
        }
        return "";
    }
}
