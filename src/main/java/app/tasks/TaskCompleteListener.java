/*
 * Callback handed a Task through removeListener.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
    void removeListener(Task task);
}
