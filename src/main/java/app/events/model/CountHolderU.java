/*
 * Holds one mutable int count, which starts at 0 until assigned.
 */
package app.events.model;

public final class CountHolderU {
    public int count;
}
