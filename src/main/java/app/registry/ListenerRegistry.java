/*
 * Empty class with no fields or methods of its own.
 */
package app.registry;

public class ListenerRegistry {
}
