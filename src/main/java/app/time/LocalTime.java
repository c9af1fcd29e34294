/*
 * Holds a time of day as byte-sized hour, minute and second plus an int nanosecond; toSecondOfDay
 * turns 01:02:03 into 3600 + 120 + 3 = 3723.
 */
package app.time;

public final class LocalTime {
    public final byte hour;
    public final byte minute;
    public final byte second;
    public final int nano;

    public LocalTime(int hour, int minute, int second, int nano) {
        this.hour = (byte) hour;
        this.minute = (byte) minute;
        this.second = (byte) second;
        this.nano = nano;
    }

    public int toSecondOfDay() {
        return hour * 3600 + minute * 60 + second;
    }
}
