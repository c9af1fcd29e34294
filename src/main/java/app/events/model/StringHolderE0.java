/*
 * Carries one String, set once by the constructor and never reassigned.
 */
package app.events.model;

public final class StringHolderE0 {
    public final String text;

    public StringHolderE0(String text) {
        this.text = text;
    }
}
