/*
 * Callback that reports a task's exception together with its result object.
 */
package app.future;

public interface CompletionCallback {
    void onTaskFailed(Exception exception, Object result);
}
