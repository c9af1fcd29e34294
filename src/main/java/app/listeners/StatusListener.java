/*
 * Callback that receives a status message paired with its time value.
 */
package app.listeners;

public interface StatusListener {
    void onMessage(long time, String message);
}
