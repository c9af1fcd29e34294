/*
 * Formats a DateTime with the pattern y-MM-dd and tests whether it falls on the current day by
 * comparing the start-of-day millis of both instants.
 */
package app.events;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public abstract class DateUtils {

    public static String formatDate(final DateTime date) {
        return DateTimeFormat.forPattern("y-MM-dd").print(date);
    }

    public static boolean isToday(final DateTime dateTime) {

        final DateTime today = new DateTime();

        return dateTime.withTimeAtStartOfDay().getMillis() == today.withTimeAtStartOfDay().getMillis();
    }
}
