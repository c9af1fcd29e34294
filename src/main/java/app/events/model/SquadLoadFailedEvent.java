/*
 * Declares no fields or methods; an instance signals only by its type.
 */
package app.events.model;

public final class SquadLoadFailedEvent {
}
