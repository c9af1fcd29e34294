/*
 * Declares one public string constant, WORK_TAG, that other code reads without an instance.
 */
package tracking;

public final class TrackingConfig {
    public static final String WORK_TAG = "tracking_task_service";
}
