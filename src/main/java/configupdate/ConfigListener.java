/*
 * Callback that is told when a config operation fails.
 */
package configupdate;

public interface ConfigListener {
    void onError();
}
