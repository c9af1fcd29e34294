/*
 * Holds one request together with its method, body, dispatcher and error callback.
 */
package app.net.parser;

import app.net.HttpRequest;

public class ConnectionState {
    public HttpRequest request;
    public ErrorCallback callback;
    public ResponseDispatcher dispatcher;
    public String method;
    public Object body;
}
