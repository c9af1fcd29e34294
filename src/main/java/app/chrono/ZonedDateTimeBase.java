/*
 * Base for zoned date-times that reads the ZonedDateTime fields of this (date-time, offset, zone)
 * to compute epoch seconds, order values, answer queries and read fields. compareTo starts from
 * toEpochSecond and then falls back to the nanosecond, the local date-time and the zone id. get
 * defers to the local date-time except for the offset field.
 */
package app.chrono;

import java.time.LocalDate;
import app.time.ZonedDateTime;
import app.time.support.DefaultTemporalAccessor;
import app.time.temporal.ChronoField;
import app.time.temporal.ChronoUnit;
import app.time.temporal.TemporalField;
import app.time.temporal.TemporalQueries;
import app.time.temporal.TemporalQuery;
import app.time.temporal.UnsupportedTemporalTypeException;
import app.util.TimeMethods;

public abstract class ZonedDateTimeBase extends DefaultTemporalAccessor implements Comparable {
    public final long toEpochSecond() {
        ZonedDateTime thisZdt = (ZonedDateTime) this;
        // Local seconds minus offset seconds: epoch day 10 at second 0 with offset -3600 gives
        // 864000 + 3600 = 867600.
        return ((thisZdt.dateTime.date.toEpochDay() * 86400L) + thisZdt.dateTime.time.toSecondOfDay())
                - thisZdt.offset.totalSeconds;
    }

    @Override
    public final int compareTo(Object obj) {
        ZonedDateTimeBase otherBase = (ZonedDateTimeBase) obj;
        ZonedDateTime thisZdt = (ZonedDateTime) this;
        ZonedDateTime otherZdt = (ZonedDateTime) otherBase;

        // The instant comes first, so 10:00 at offset +3600 sorts before 10:30 at offset 0. Equal
        // seconds then fall back to nanos, then the local date-time, then the zone id, which
        // separates the same instant seen in different zones.
        int cmp = TimeMethods.compareLongs(toEpochSecond(), otherBase.toEpochSecond());
        if (cmp == 0) {
            cmp = thisZdt.dateTime.time.nano - otherZdt.dateTime.time.nano;
            if (cmp == 0) {
                cmp = thisZdt.dateTime.compareDateTime(otherZdt.dateTime);
                if (cmp == 0) {
                    cmp = thisZdt.zone.getId().compareTo(otherZdt.zone.getId());
                    if (cmp == 0) {
                        // both sides use the ISO chronology, which always compares equal
                        cmp = IsoChronology.INSTANCE.compareTo(IsoChronology.INSTANCE);
                    }
                }
            }
        }

        return cmp;
    }

    @Override
    public Object query(TemporalQuery query) {
        // Zone and zone id both return the stored zone, and they are checked before the other
        // queries.
        if (query == TemporalQueries.ZONE_ID || query == TemporalQueries.ZONE) {
            return ((ZonedDateTime) this).zone;
        }

        if (query == TemporalQueries.CHRONO) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.PRECISION) {
            return ChronoUnit.NANOS;
        } else if (query == TemporalQueries.OFFSET) {
            return ((ZonedDateTime) this).offset;
        } else if (query == TemporalQueries.LOCAL_DATE) {
            return LocalDate.ofEpochDay(((ZonedDateTime) this).dateTime.date.toEpochDay());
        } else if (query == TemporalQueries.LOCAL_TIME) {
            return ((ZonedDateTime) this).dateTime.time;
        }
        return super.query(query);
    }

    @Override
    public int get(TemporalField field) {
        if (field instanceof ChronoField) {
            // ordinal 28 does not fit in an int, ordinal 29 is the offset in seconds
            int ordinal = ((ChronoField) field).ordinal();
            if (ordinal == 28) {
                throw new UnsupportedTemporalTypeException("Field too large for an int: " + field);
            }
            if (ordinal != 29) {
                return ((ZonedDateTime) this).dateTime.get(field);
            }
            // Only the offset field reaches here. It is answered from the stored offset rather
            // than the local date-time, which has no offset.
            return ((ZonedDateTime) this).offset.totalSeconds;
        }
        return super.get(field);
    }
}
