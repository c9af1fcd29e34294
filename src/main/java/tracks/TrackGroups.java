/*
 * Final class with no members, declaring nothing beyond its name and package.
 */
package tracks;

public final class TrackGroups {
}
