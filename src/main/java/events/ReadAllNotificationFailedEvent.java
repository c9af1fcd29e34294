/*
 * Carries no data; only its class identifies the event to receivers.
 */
package events;

public final class ReadAllNotificationFailedEvent {
}
