/*
 * Formats a date-time string with "d MMM yyyy" or "h:mm a" in the default time zone; null yields
 * "", and a string DateTime cannot parse throws IllegalArgumentException.
 */
package app.competition.common;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Formats the ISO date-time strings of competitions for display.
 */
public final class DateFormatter {
    public static String formatDate(String dateTime) {
        return dateTime == null ? "" : DateTimeFormat.forPattern("d MMM yyyy").print(new DateTime(dateTime));
    }

    public static String formatTime(String dateTime) {
        return dateTime == null ? "" : DateTimeFormat.forPattern("h:mm a").print(new DateTime(dateTime));
    }
}
