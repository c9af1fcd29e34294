package app.net;

import app.headers.ResponseHeaders;
import app.http.ResponseCallbackHolder;

/**
 * One request: its headers, the lines read back, and whether failures become responses.
 */
public class HttpRequest {
    public ResponseCallbackHolder callbackHolder;
    public ResponseHeaders headers = new ResponseHeaders();
    public ResponseHeaders parser = new ResponseHeaders();
}
