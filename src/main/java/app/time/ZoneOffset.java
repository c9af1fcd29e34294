/*
 * Holds an offset as one total count of seconds, nothing more.
 */
package app.time;

public final class ZoneOffset {
    public final int totalSeconds;

    public ZoneOffset(int totalSeconds) {
        this.totalSeconds = totalSeconds;
    }
}
