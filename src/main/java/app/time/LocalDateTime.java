/*
 * Orders date-times by calendar date, then by second of the day, then by nanosecond, and returns a
 * negative, zero or positive int as compareTo does.
 */
package app.time;

import java.time.LocalDate;

import app.chrono.OffsetTimeTemporalBase;

public abstract class LocalDateTime extends OffsetTimeTemporalBase {
    public LocalDate date;
    public LocalTime time;

    public int compareDateTime(LocalDateTime other) {
        int cmp = date.compareTo(other.date);
        if (cmp == 0) {
            cmp = Integer.compare(time.toSecondOfDay(), other.time.toSecondOfDay());
        }
        return cmp == 0 ? Integer.compare(time.nano, other.time.nano) : cmp;
    }
}
