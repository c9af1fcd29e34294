/*
 * Builder calls only record state: open sets the method and URL, addHeader fills an ordered map,
 * and setBody stores the text, while many methods are aliases or return this unchanged. Nothing
 * touches the network until get() or enqueue(), and both call run(). run() opens a fresh
 * connection, writes the headers and then the body, reads the whole reply as UTF-8 text, and
 * disconnects. The request keeps no per-run state, so one object can be run again, each time on
 * its own connection.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import app.multipart.MultipartBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * One HTTP request over HttpURLConnection. The builder steps return the request itself; get()
 * runs it on the calling thread and returns the response.
 */
public final class HttpRequest {

    /**
     * In enqueue exactly one argument is non-null: the error when run threw, otherwise the
     * response.
     */
    public interface Callback {
        void onResponse(Exception error, HttpResponse response);
    }

    /**
     * Used as is when open is never called.
     */
    public String method = "GET";
    public boolean methodSet;
    public String url;
    /**
     * Either a MultipartBody or any object whose toString() is sent as UTF-8 text; null sends no
     * body.
     */
    public Object body;
    public MultipartBody multipartBody;
    /**
     * Keeps insertion order; a second header with the same exact-case name replaces the first
     * value instead of adding one.
     */
    public final Map<String, String> headerMap = new LinkedHashMap<>();

    /**
     * A later call overwrites the method and URL set by an earlier one.
     */
    public HttpRequest open(String method, String url) {
        this.method = method;
        this.methodSet = true;
        this.url = url;
        return this;
    }

    public HttpRequest load(String method, String url) {
        return open(method, url);
    }

    public HttpRequest loadWithBody(String method, String url) {
        return open(method, url);
    }

    public HttpRequest openUrl(String method, String url) {
        return open(method, url);
    }

    public HttpRequest request(String method, String url) {
        return open(method, url);
    }

    /**
     * Goes through the map, so repeating a name keeps only the last value.
     */
    public HttpRequest addHeader(String name, String value) {
        // The length is computed from the body when it is written.
        if (!"Content-Length".equalsIgnoreCase(name)) {
            headerMap.put(name, value);
        }
        return this;
    }

    public HttpRequest setHeader(String name, String value) {
        return addHeader(name, value);
    }

    public HttpRequest addHeaders(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            addHeader(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public HttpRequest setHeaders(Map<String, String> headers) {
        return addHeaders(headers);
    }

    /**
     * Replaces whatever body was stored before.
     */
    public HttpRequest setBody(String text) {
        this.body = text;
        return this;
    }

    public HttpRequest setStringBody(String text) {
        return setBody(text);
    }

    /**
     * Does nothing and returns this, so the call can sit in a chain; the request still runs only
     * at get or enqueue.
     */
    public HttpRequest asString() {
        return this;
    }

    public HttpRequest withResponse() {
        return this;
    }

    public HttpRequest execute() {
        return this;
    }

    public HttpRequest toFuture() {
        return this;
    }

    public HttpRequest build() {
        return this;
    }

    public HttpRequest executeAsync() {
        return this;
    }

    public HttpRequest send() {
        return this;
    }

    public HttpRequest body() {
        return this;
    }

    /**
     * Runs the request on a background thread and hands the outcome to the callback on the main
     * thread.
     */
    public void enqueue(final Callback callback) {
        // Bound to the main looper whatever thread calls enqueue, so the callback always runs on
        // the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // A new thread for each call, with no pool or limit.
        new Thread(() -> {
            HttpResponse response = null;
            Exception error = null;
            try {
                response = run();
            } catch (Exception e) {
                error = e;
            }
            // Effectively final copies are needed because the posted lambda captures them.
            final HttpResponse finalResponse = response;
            final Exception finalError = error;
            handler.post(() -> callback.onResponse(finalError, finalResponse));
        }).start();
    }

    /**
     * Blocks until the reply is read. Network failures are thrown as they are (a read timeout as
     * a TimeoutException), so the jobs' retry rule sees them.
     */
    public HttpResponse get() {
        try {
            return run();
        } catch (SocketTimeoutException e) {
            // This catch must come before IOException, because SocketTimeoutException is a
            // subclass of it and would otherwise be caught there.
            throw HttpRequest.<RuntimeException>sneaky(new TimeoutException(e.getMessage()));
        } catch (IOException e) {
            throw HttpRequest.<RuntimeException>sneaky(e);
        }
    }

    /**
     * The unchecked cast is erased, so a checked exception leaves get() without a throws clause;
     * the throw at each call site is never reached and only satisfies the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    private HttpResponse run() throws IOException {
        // openConnection does not connect yet, so the settings below can still be applied.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
        // 30 seconds each for connecting and for waiting on data.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod(method);
        // Headers are set first; a multipart body then replaces any Content-Type given here.
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        if (body instanceof MultipartBody) {
            MultipartBody multipart = (MultipartBody) body;
            // A new boundary on each run, "----" followed by System.nanoTime() in hex.
            String boundary = "----" + Long.toHexString(System.nanoTime());
            connection.setRequestProperty("Content-Type", multipart.contentType + "; boundary=" + boundary);
            connection.setDoOutput(true);
            // Closing the stream finishes the body before the response code is read.
            try (OutputStream out = connection.getOutputStream()) {
                multipart.writeTo(out, boundary);
            }
        } else if (body != null) {
            // For example, the text "a=1" becomes 3 bytes.
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
        }
        // Sends the request if it has not been sent yet, then reads the status line.
        int code = connection.getResponseCode();
        // For codes of 400 and above getInputStream would throw, so the error stream is read
        // instead.
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // The error stream can be null when there is no body; the text then stays empty.
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    text.write(buffer, 0, n);
                }
            }
        }
        // Decoded as UTF-8 whatever charset the reply declares.
        return new HttpResponse(code, text.toString("UTF-8"));
        } finally {
            // Runs even when writing or reading throws, so the connection is always released.
            connection.disconnect();
        }
    }
}
