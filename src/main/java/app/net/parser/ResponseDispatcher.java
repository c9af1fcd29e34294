/*
 * Sends a response to callbacks, given the request, method, body and an ErrorCallback for
 * failures.
 */
package app.net.parser;

import app.http.ResponseCallbacks;
import app.net.HttpRequest;

public interface ResponseDispatcher {
    void dispatchResponse(ResponseCallbacks callbacks, HttpRequest request, String method, Object body, ErrorCallback errorCallback);
}
