/*
 * Turns a day of the week into the text used for it.
 */
package calendar;

public interface DayLabelFormatter {
    CharSequence formatDay(java.time.DayOfWeek day);
}
