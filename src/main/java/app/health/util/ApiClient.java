package app.health.util;

import app.http.HttpClient;
import app.http.HttpResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Posts form parameters to the backend, for the calls made outside the job queue.
 */
public final class ApiClient {

    public static final Random random = new Random();

    /**
     * Posts the parameters form-encoded to the given URL. Any reply other than 200 throws, so the
     * caller can retry.
     */
    public static void post(String url, HashMap<Object, Object> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<Object, Object> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        HttpResponse response = HttpClient.newRequest(null)
                .open("POST", url)
                .addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                .setBody(body.toString())
                .get();
        if (response.status.code != 200) {
            throw new IOException("Post failed with error code " + response.status.code);
        }
    }
}
