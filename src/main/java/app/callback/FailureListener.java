/*
 * Single-method callback told of a failure through the Exception passed in.
 */
package app.callback;

public interface FailureListener {
    void onFailure(Exception exception);
}
