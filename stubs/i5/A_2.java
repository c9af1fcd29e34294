// Stands in for Crashlytics' task await helper; holds only the members the app's code uses.
package i5;

import com.google.android.gms.tasks.Tasks;

public class A_2 {
    public static Object a(q4.n_2 pending) throws Exception {
        return Tasks.await(pending.task);
    }
}
