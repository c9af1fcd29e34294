/*
 * Holds the shared ISO chronology instance and the proleptic leap-year rule.
 */
package app.chrono;

import java.io.Serializable;

public final class IsoChronology extends AbstractChronology implements Serializable {
    public static boolean isLeapYear(long prolepticYear) {
        // Example: 100 passes the &3 test but fails both remainder tests, so it is not a leap
        // year; 400 returns true.
        return ((prolepticYear & 3) == 0) && ((prolepticYear % 100) != 0 || (prolepticYear % 400) == 0);
    }

    public static final IsoChronology INSTANCE = new IsoChronology();
}
