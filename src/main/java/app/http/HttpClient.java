package app.http;

import android.content.Context;

/**
 * Entry point of the app's HTTP requests.
 */
public final class HttpClient {

    public static HttpRequest newRequest(Context context) {
        return new HttpRequest();
    }

    public static HttpRequest create(Context context) {
        return new HttpRequest();
    }
}
