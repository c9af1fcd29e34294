/*
 * Mutable holder of one long timestamp; the class enforces no unit or range.
 */
package tracks;

public class TimedEntry {
    public long timestamp;
}
