/*
 * Duration unit whose name() always returns the fixed word "year".
 */
package timeunits;

import timeunit.DurationUnit;

public class YearUnit extends DurationUnit {

    @Override
    public String name() {
        return "year";
    }
}
