/*
 * Mutable holder of a single int flags field with no behaviour.
 */
package app.codec;

public class InputBuffer {
    public int flags;
}
