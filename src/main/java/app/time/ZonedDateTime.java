/*
 * Bundles a local date-time with its offset and zone identifier.
 */
package app.time;

import java.time.ZoneId;

import app.chrono.ZonedDateTimeBase;

public abstract class ZonedDateTime extends ZonedDateTimeBase {
    public LocalDateTime dateTime;
    public ZoneOffset offset;
    public ZoneId zone;
}
