/*
 * Relative-time unit named "century"; its inherited length fields stay 0 until assigned.
 */
package timeunits;

import timeunit.DurationUnit;

public class CenturyUnit extends DurationUnit {

    @Override
    public String name() {
        return "century";
    }
}
