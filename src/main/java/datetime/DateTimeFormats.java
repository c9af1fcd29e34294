/*
 * Holds a shared ISO-8601 date-time formatter; Joda formatters are immutable, so one static
 * instance can be shared.
 */
package datetime;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class DateTimeFormats {
    public static final DateTimeFormatter SESSION_TIME = ISODateTimeFormat.dateTime();
}
