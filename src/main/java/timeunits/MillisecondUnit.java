/*
 * Duration unit whose name() always returns the fixed word "millisecond".
 */
package timeunits;

import timeunit.DurationUnit;

public class MillisecondUnit extends DurationUnit {

    @Override
    public String name() {
        return "millisecond";
    }
}
