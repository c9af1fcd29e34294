package android.support.v4.media.session;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import app.events.HealthHelper;

import com.bumptech.glide.Glide;

import java.util.HashMap;

/**
 * The request headers of the backend calls, and image loading into views.
 */
public final class b_2 {

    /**
     * Content-Type: application/json, plus the Bearer access token when one is stored.
     */
    public static HashMap<String, String> k(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        String token = HealthHelper.getAccessToken(context);
        if (!TextUtils.isEmpty(token)) {
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }

    /**
     * A count of the given unit in milliseconds.
     */
    public static long A(int value, N7.TimeSpanUnit unit) {
        return unit.timeUnit.toMillis(value);
    }

    public static void o(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void p(Context context, String url, ImageView view) {
        Glide.with(context).load(url).centerCrop().into(view);
    }
}
