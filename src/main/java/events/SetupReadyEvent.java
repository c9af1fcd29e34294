/*
 * Has no fields or methods, so its type is its whole message.
 */
package events;

public final class SetupReadyEvent {
}
