// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package G6;

import android.os.Handler;

public class n_2 {
    public void e(Runnable task) {
        task.run();
    }

    public static void d(Handler handler, Runnable task) {
        handler.post(task);
    }
}
