/*
 * Duration unit whose name() always returns the fixed word "minute".
 */
package timeunits;

import timeunit.DurationUnit;

public class MinuteUnit extends DurationUnit {

    @Override
    public String name() {
        return "minute";
    }
}
