/*
 * Duration unit whose name() always returns the fixed word "second".
 */
package timeunits;

import timeunit.DurationUnit;

public class SecondUnit extends DurationUnit {

    @Override
    public String name() {
        return "second";
    }
}
