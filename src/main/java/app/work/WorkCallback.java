/*
 * A one-method callback that is given a single work item to handle.
 */
package app.work;

public interface WorkCallback {
    void handle(WorkItem item);
}
