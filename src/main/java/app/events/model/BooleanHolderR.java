/*
 * Carries a single boolean, fixed by the constructor and never reassigned afterwards.
 */
package app.events.model;

public final class BooleanHolderR {
    public final boolean flag;

    public BooleanHolderR(boolean b) {
        this.flag = b;
    }
}
