/*
 * Pairs a String with an int count in public mutable fields.
 */
package app.events.model;

public final class TextCountHolder {
    public String text;
    public int count;
}
