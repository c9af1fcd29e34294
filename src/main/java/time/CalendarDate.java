/*
 * Immutable year-month-day value whose arithmetic is done by java.time.LocalDate. Each operation
 * converts to LocalDate, computes and converts back, so invalid fields throw DateTimeException at
 * that point rather than in the constructor.
 */
package time;

import java.time.LocalDate;

/**
 * A calendar date (month 1-12).
 */
public final class CalendarDate {
    public final int year;
    public final int month;
    public final int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDate from(CalendarDate date) {
        return new CalendarDate(date.year, date.month, date.day);
    }

    private LocalDate toLocalDate() {
        return LocalDate.of(year, month, day);
    }

    private static CalendarDate of(LocalDate date) {
        return new CalendarDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    public CalendarDate withDay(int day) {
        return of(toLocalDate().withDayOfMonth(day));
    }

    /**
     * LocalDate clamps days that run past the month's end: January 31 plus one month gives
     * February 28 or 29.
     */
    public CalendarDate plusMonths(long months) {
        return of(toLocalDate().plusMonths(months));
    }

    /**
     * Months since year 0: year * 12 + month - 1.
     */
    public long monthCount() {
        // Example: March 2024 gives 2024 * 12 + 2 = 24290.
        return year * 12L + month - 1;
    }

    public long epochDay() {
        return toLocalDate().toEpochDay();
    }

    public int monthLength() {
        return toLocalDate().lengthOfMonth();
    }
}
