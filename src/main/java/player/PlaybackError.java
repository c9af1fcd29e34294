/*
 * Empty type that PlayerListener's onPlayerError receives. It has no members.
 */
package player;

public final class PlaybackError {
}
