/*
 * FileTreeIterator.newState switches on the ordinal, so the order of these constants matters.
 */
package app.filewalk;

public enum WalkDirection {
    TOP_DOWN,
    BOTTOM_UP;

    private WalkDirection() {
    }
}
