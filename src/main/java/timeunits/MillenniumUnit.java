/*
 * Duration unit whose name() always returns the fixed word "millennium".
 */
package timeunits;

import timeunit.DurationUnit;

public class MillenniumUnit extends DurationUnit {

    @Override
    public String name() {
        return "millennium";
    }
}
