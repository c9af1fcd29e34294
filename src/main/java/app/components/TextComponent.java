/*
 * Marker interface declaring no methods for implementers to provide.
 */
package app.components;

public interface TextComponent {
}
