/*
 * Maps a Task to a result Object through processResult.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
    Object processResult(Task task);
}
