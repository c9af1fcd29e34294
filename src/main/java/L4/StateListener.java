/*
 * One-method callback that is handed an int state.
 */
package L4;

public interface StateListener {
    void onStateChanged(int state);
}
