// Stands in for Crashlytics' fatal-exception job; holds only the members the app's code uses.
package i5;

import java.util.concurrent.Callable;

public class k_2 implements Callable<Object> {
    public final Object handler;
    public final long time;
    public final Throwable error;
    public final Thread thread;
    public final Object settings;

    public k_2(Object handler, long time, Throwable error, Thread thread, Object settings) {
        this.handler = handler;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        return null;
    }
}
