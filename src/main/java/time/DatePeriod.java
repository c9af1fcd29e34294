/*
 * Immutable count of years, months and days that is never normalized, so 14 months stays 14
 * months; ZERO is the shared empty period.
 */
package time;

/**
 * An amount of years, months and days.
 */
public final class DatePeriod {
    public static final DatePeriod ZERO = new DatePeriod(0, 0, 0);

    public final int years;
    public final int months;
    public final int days;

    public DatePeriod(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }
}
