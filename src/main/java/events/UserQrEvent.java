/*
 * An empty event class; receivers can match it only by type.
 */
package events;

public final class UserQrEvent {
}
