package app.net;

import java.util.ArrayList;

import app.listener.RequestListener;

/**
 * An HTTP client and the listeners told of its requests.
 */
public class HttpClient {
    public final ArrayList<RequestListener> listeners = new ArrayList<>();
}
