/*
 * Base for date-only values: subclasses supply toEpochDay and field support, and query answers the
 * standard queries from that epoch day. It reports day precision and the ISO chronology, and
 * returns null for time, zone and offset.
 */
package app.chrono;

import java.time.LocalDate;
import app.time.support.DefaultTemporalAccessor;
import app.time.temporal.ChronoUnit;
import app.time.temporal.Temporal;
import app.time.temporal.TemporalField;
import app.time.temporal.TemporalQueries;
import app.time.temporal.TemporalQuery;

public abstract class DateTemporalBase extends DefaultTemporalAccessor implements Temporal, Comparable {
    public abstract long toEpochDay();

    @Override
    public abstract boolean isSupported(TemporalField field);

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.CHRONO) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.PRECISION) {
            return ChronoUnit.DAYS;
        } else if (query == TemporalQueries.LOCAL_DATE) {
            // The date is rebuilt as a java.time.LocalDate from the epoch day, so it always
            // matches the day count the subclass reports.
            return LocalDate.ofEpochDay(toEpochDay());
        } else if (query == TemporalQueries.LOCAL_TIME || query == TemporalQueries.ZONE
                || query == TemporalQueries.ZONE_ID || query == TemporalQueries.OFFSET) {
            return null;
        }
        return super.query(query);
    }
}
