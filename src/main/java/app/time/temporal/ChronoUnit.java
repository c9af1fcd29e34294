/*
 * Lists the two time units used here: nanoseconds and days.
 */
package app.time.temporal;

public enum ChronoUnit {
    NANOS,
    DAYS
}
