package G6;

/**
 * Runs posted tasks.
 */
public interface TaskRunner {
    void post(int delay, Runnable task);
}
