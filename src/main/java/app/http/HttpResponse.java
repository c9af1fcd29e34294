package app.http;

/**
 * Status code and text body of a finished request.
 */
public final class HttpResponse {

    public Status headers;
    public Status status;
    public String result;
    public String body;

    public static final class Status {
        public int code;
    }

    HttpResponse(int code, String text) {
        this.status = this.headers = new Status();
        this.status.code = code;
        this.result = this.body = text;
    }
}
