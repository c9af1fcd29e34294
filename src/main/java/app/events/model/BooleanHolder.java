/*
 * Carries a single boolean, fixed by the constructor and never reassigned afterwards.
 */
package app.events.model;

public final class BooleanHolder {
    public final boolean flag;

    public BooleanHolder(boolean b) {
        this.flag = b;
    }
}
