/*
 * Callback exposing a reset action and a label string.
 */
package app.state;

public interface StateCallback {
    void reset();

    String getLabel();
}
