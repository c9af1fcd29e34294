/*
 * A final class with no members; it cannot be subclassed.
 */
package selection;

public final class TrackSelections {
}
