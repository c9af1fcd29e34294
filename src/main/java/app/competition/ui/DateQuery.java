package app.competition.ui;

import androidx.health.connect.client.units.Energy;
import androidx.health.connect.client.units.Mass;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;

import app.competition.common.CompetitionItemListener;

/**
 * kind picks the lookup in queryFrom(). For 1, the zone id is returned unless it is null or a
 * ZoneOffset. For 4, a null falls back to the offset. Any other kind reads EPOCH_DAY only when the
 * accessor supports it, and returns null otherwise.
 */
public final class DateQuery implements CompetitionItemListener, TemporalQuery<Object> {
    public final int kind;

    public DateQuery(int kind) {
        this.kind = kind;
    }

    public static Mass grams(double value) {
        return Mass.grams(value);
    }

    public static Energy kilocalories(double value) {
        return Energy.kilocalories(value);
    }

    public static Mass kilograms(double value) {
        return Mass.kilograms(value);
    }

    @Override
    public Object queryFrom(TemporalAccessor accessor) {
        switch (kind) {
            case 1: {
                ZoneId zone = accessor.query(TemporalQueries.zoneId());
                return (zone != null && !(zone instanceof ZoneOffset)) ? zone : null;
            }
            case 3:
                return accessor.query(TemporalQueries.chronology());
            case 4: {
                ZoneId zone = accessor.query(TemporalQueries.zoneId());
                return (zone != null) ? zone : accessor.query(TemporalQueries.offset());
            }
            default:
                ChronoField field = ChronoField.EPOCH_DAY;
                return accessor.isSupported(field) ? LocalDate.ofEpochDay(accessor.getLong(field)) : null;
        }
    }

    @Override
    public void accept(Object item) {

    }
}
