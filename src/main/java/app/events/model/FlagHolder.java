/*
 * Holds one mutable boolean flag, which starts false until assigned.
 */
package app.events.model;

public final class FlagHolder {
    public boolean flag;
}
