/*
 * Response data: parsed headers plus a result held as a plain Object.
 */
package app.net;

import app.headers.ResponseHeaders;

public class HttpResponse {
    public ResponseHeaders headers;
    public Object result;
}
