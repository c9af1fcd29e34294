/*
 * Relative-time unit named "decade"; its inherited length fields stay 0 until assigned.
 */
package timeunits;

import timeunit.DurationUnit;

public class DecadeUnit extends DurationUnit {

    @Override
    public String name() {
        return "decade";
    }
}
