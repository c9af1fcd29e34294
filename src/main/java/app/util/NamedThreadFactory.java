package app.util;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Threads of one name, run at the given process priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public String name;
    public int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
