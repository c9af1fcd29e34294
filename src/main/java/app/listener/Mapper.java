/*
 * Single-method interface that turns one object into another.
 */
package app.listener;

public interface Mapper {
    Object map(Object value);
}
