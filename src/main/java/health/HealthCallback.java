/*
 * Receives a single boxed Boolean result value on each call.
 */
package health;

public interface HealthCallback {

    void onReceiveValue(Boolean granted);
}
