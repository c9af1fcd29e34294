/*
 * Base for a local date-time: it converts itself to epoch seconds for a given offset and answers
 * the standard queries. Both do this by casting this to LocalDateTime and reading its date and
 * time fields, so a subclass that is not a LocalDateTime fails with ClassCastException.
 */
package app.chrono;

import java.time.LocalDate;
import app.time.LocalDateTime;
import app.time.ZoneOffset;
import app.time.support.DefaultTemporalAccessor;
import app.time.temporal.ChronoUnit;
import app.time.temporal.Temporal;
import app.time.temporal.TemporalQueries;
import app.time.temporal.TemporalQuery;
import app.util.TimeMethods;

public abstract class OffsetTimeTemporalBase extends DefaultTemporalAccessor implements Temporal, Comparable {
    public final long toEpochSecond(ZoneOffset offset) {
        TimeMethods.requireNonNull(offset, "offset");
        LocalDateTime dateTime = (LocalDateTime) this;
        long epochDay = dateTime.date.toEpochDay();
        long secs = epochDay * 86400 + dateTime.time.toSecondOfDay();
        // Subtracting the offset turns local seconds into UTC seconds: epoch day 1 at second 3600
        // with offset +3600 gives 86400 + 3600 - 3600 = 86400.
        secs -= offset.totalSeconds;
        return secs;
    }

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.CHRONO) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.PRECISION) {
            return ChronoUnit.NANOS;
        } else if (query == TemporalQueries.LOCAL_DATE) {
            return LocalDate.ofEpochDay(((LocalDateTime) this).date.toEpochDay());
        } else if (query == TemporalQueries.LOCAL_TIME) {
            return ((LocalDateTime) this).time;
        } else if (query == TemporalQueries.ZONE || query == TemporalQueries.ZONE_ID
                || query == TemporalQueries.OFFSET) {
            // No zone or offset is stored, so these queries yield null.
            return null;
        }
        return super.query(query);
    }
}
