package H6;

/**
 * Told when a transfer ends, with the exception that ended it or null.
 */
public interface CompletionCallback {
    void onFailure(Exception exception);
}
