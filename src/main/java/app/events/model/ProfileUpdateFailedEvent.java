/*
 * An empty class whose instances carry no data beyond their type.
 */
package app.events.model;

public final class ProfileUpdateFailedEvent {
}
