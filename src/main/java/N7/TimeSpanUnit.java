/*
 * Enum with one constant, SECONDS, paired with the matching TimeUnit.
 */
package N7;

import java.util.concurrent.TimeUnit;

public enum TimeSpanUnit {
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    TimeSpanUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
