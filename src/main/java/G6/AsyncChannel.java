package G6;

import H6.CompletionCallback;

/**
 * A channel that can be closed, with a callback for its end.
 */
public interface AsyncChannel {
    void setCallback(CompletionCallback callback);

    void close();
}
