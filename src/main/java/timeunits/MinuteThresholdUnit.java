/*
 * Duration unit whose name() always returns the fixed word "moment", not "minute".
 */
package timeunits;

import timeunit.DurationUnit;

public class MinuteThresholdUnit extends DurationUnit {

    @Override
    public String name() {
        return "moment";
    }
}
