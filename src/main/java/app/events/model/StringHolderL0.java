/*
 * Carries one String, set once by the constructor and never reassigned.
 */
package app.events.model;

public final class StringHolderL0 {
    public final String text;

    public StringHolderL0(String text) {
        this.text = text;
    }
}
