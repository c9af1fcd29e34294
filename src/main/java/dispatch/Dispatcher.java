package dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The crash reporter's worker for disk writes.
 */
public final class Dispatcher {
    public final ExecutorService diskWrite = Executors.newSingleThreadExecutor();
}
