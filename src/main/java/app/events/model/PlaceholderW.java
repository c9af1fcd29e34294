/*
 * Empty final class with no fields or methods; it carries no data.
 */
package app.events.model;

public final class PlaceholderW {
}
