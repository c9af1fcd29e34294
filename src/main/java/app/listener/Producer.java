/*
 * Supplies an object on demand and takes no input.
 */
package app.listener;

public interface Producer {
    Object produce();
}
