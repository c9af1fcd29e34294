/*
 * Duration unit whose name() always returns the fixed word "month".
 */
package timeunits;

import timeunit.DurationUnit;

public class MonthUnit extends DurationUnit {

    @Override
    public String name() {
        return "month";
    }
}
