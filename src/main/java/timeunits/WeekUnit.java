/*
 * Duration unit whose name() always returns the fixed word "week".
 */
package timeunits;

import timeunit.DurationUnit;

public class WeekUnit extends DurationUnit {

    @Override
    public String name() {
        return "week";
    }
}
