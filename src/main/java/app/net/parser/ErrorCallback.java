/*
 * Callback handed an exception and the ResponseCallbacks that should learn of it.
 */
package app.net.parser;

import app.http.ResponseCallbacks;

public interface ErrorCallback {
    void fail(Exception exception, ResponseCallbacks callbacks);
}
