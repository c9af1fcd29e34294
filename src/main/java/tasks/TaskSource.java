/*
 * A Google Play services completion source that exposes its Task as a field fixed at construction.
 */
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource extends TaskCompletionSource<Object> {

    public final Task<Object> task = getTask();
}
