/*
 * Carries one String, set once by the constructor and never reassigned.
 */
package app.events.model;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
