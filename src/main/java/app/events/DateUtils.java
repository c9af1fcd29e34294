package app.events;

import org.joda.time.DateTime;
import org.joda.time.format.a_2;

public abstract class DateUtils {

    public static String formatDate(final DateTime date) {
        // The pattern gives year, two-digit month and two-digit day, joined by hyphens.
        return a_2.a("y-MM-dd").b(date);
    }

    public static boolean isToday(final DateTime dateTime) {

        final DateTime today = new DateTime();

        return dateTime.withTimeAtStartOfDay().getMillis() == today.withTimeAtStartOfDay().getMillis();
    }
}
