/*
 * Relative-time unit named "day"; its inherited length fields stay 0 until assigned.
 */
package timeunits;

import timeunit.DurationUnit;

public class DayUnit extends DurationUnit {

    @Override
    public String name() {
        return "day";
    }
}
