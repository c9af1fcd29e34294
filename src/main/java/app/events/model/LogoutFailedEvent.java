/*
 * Fieldless event class; its meaning lies entirely in its type.
 */
package app.events.model;

public final class LogoutFailedEvent {
}
