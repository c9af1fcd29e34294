/*
 * Holds one static int that any code in the process may read or change.
 */
package schedulers;

public final class SchedulerConfig {
    public static int value;
}
