/*
 * Wraps a Joda-Time formatter so callers print an instant through format. ISO and FORMATTER are
 * the same ISO-8601 date-time instance, while DATE is a raw year-month-day formatter that callers
 * use directly.
 */
package app.time;

import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Date-time formats of the session uploads.
 */
public final class DateFormats {

    public static final DateFormats ISO = new DateFormats(ISODateTimeFormat.dateTime());

    public static final DateFormats FORMATTER = ISO;

    public static final DateTimeFormatter DATE = DateTimeFormat.forPattern("yyyy-MM-dd");

    private final DateTimeFormatter formatter;

    private DateFormats(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(ReadableInstant instant) {
        return formatter.print(instant);
    }
}
