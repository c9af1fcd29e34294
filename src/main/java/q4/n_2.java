package q4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * A Play services Task under its short name; each call hands on to the wrapped task.
 */
public final class n_2 {

    public final Task task;

    public n_2(Task task) {
        this.task = task;
    }

    public n_2 h(Executor executor, Continuation continuation) {
        return new n_2(task.continueWithTask(executor, continuation));
    }

    public n_2 m(Executor executor, SuccessContinuation continuation) {
        return new n_2(task.onSuccessTask(executor, continuation));
    }

    public n_2 c(OnCompleteListener listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
