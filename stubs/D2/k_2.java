// Stands in for Remote Config's fetch: reuses the cached fetch while it is younger than the minimum interval, else takes the (empty) server answer.
package D2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

import N5.f_2;
import N5.i_2;

import org.json.JSONObject;

public final class k_2 implements Continuation<Object, Task<Object>> {
    public final i_2 handler;
    public final long minimumFetchInterval;
    /**
     * These headers are kept but never read here, while Remote Config sends such custom headers
     * with its fetch request.
     */
    public final HashMap<String, String> headers;

    public k_2(i_2 handler, long minimumFetchInterval, HashMap<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<Object> cached) {
        long now = System.currentTimeMillis();
        long last = handler.g.a.getLong("last_fetch_time_in_millis", -1L);
        if (cached.isSuccessful() && cached.getResult() != null && last >= 0 && now - last < minimumFetchInterval * 1000L) {
            return Tasks.forResult(cached.getResult());
        }
        f_2 fetched = new f_2(new JSONObject());
        handler.g.a.edit().putLong("last_fetch_time_in_millis", now).commit();
        return Tasks.forResult((Object) handler.e.d(fetched).task.getResult());
    }
}
