package app.http;

/**
 * Gets each line read from a response.
 */
public interface LineCallback {
    void onLine(String line);
}
