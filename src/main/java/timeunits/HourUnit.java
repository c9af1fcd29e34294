/*
 * Relative-time unit named "hour"; its inherited length fields stay 0 until assigned.
 */
package timeunits;

import timeunit.DurationUnit;

public class HourUnit extends DurationUnit {

    @Override
    public String name() {
        return "hour";
    }
}
