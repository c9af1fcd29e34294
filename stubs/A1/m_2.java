// Stands in for AndroidX RequestExecutor's reply runnable; holds only the members the app's code uses.
package A1;

import android.os.Handler;

import callbacks.ResultListener;

import java.util.concurrent.Callable;

public class m_2 implements Runnable {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;

    public m_2(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the callable in b and posts its result, or null on failure, to the listener in c on
     * the handler in d.
     */
    @Override
    public void run() {
        Object result;
        try {
            result = ((Callable) b).call();
        } catch (Exception e) {
            result = null;
        }
        final Object value = result;
        ((Handler) d).post(() -> ((ResultListener) c).onResult(value));
    }
}
