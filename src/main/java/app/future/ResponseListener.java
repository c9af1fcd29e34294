/*
 * Callback that receives an exception, an HTTP response and an extra object together.
 */
package app.future;

import app.net.HttpResponse;

public interface ResponseListener {
    void complete(Exception exception, HttpResponse response, Object extra);
}
