/*
 * An event type with no fields; receivers tell it apart by class alone.
 */
package events;

public final class NotificationStatusEvent {
}
