package androidx.fragment.app;

import android.net.Uri;

import app.health.util.CommonUtils;

import com.birbit.android.jobqueue.Params;

import java.util.List;

/**
 * Shared helpers of the network jobs: the request URL, the job Params and small list and JSON
 * helpers.
 */
public final class s0_2 {

    /**
     * The base URL followed by prefix, with path appended as one more segment.
     */
    public static Uri.Builder j(StringBuilder sb, String prefix, String path) {
        sb.append(CommonUtils.getBaseUrl()).append(prefix);
        return Uri.parse(sb.toString()).buildUpon().appendPath(path);
    }

    /**
     * A network job of the given priority.
     */
    public static Params k(int priority) {
        return new Params(priority).requireNetwork();
    }

    /**
     * The element fromEnd places from the end of the list (1 is the last).
     */
    public static Object l(int fromEnd, List list) {
        return list.get(list.size() - fromEnd);
    }

    /**
     * Throws NullPointerException when the value is null.
     */
    public static void w(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The name of a JSON token, as shown in parse errors.
     */
    public static String y(Object token) {
        return String.valueOf(token);
    }
}
