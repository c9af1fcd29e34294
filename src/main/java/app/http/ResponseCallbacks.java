package app.http;

/**
 * Body and headers handed to a response's callbacks.
 */
public class ResponseCallbacks {
    public Object body;
    public Object headers;

    public void setBody(Object body) {
        this.body = body;
    }

    public void setHeaders(Object headers) {
        this.headers = headers;
    }
}
