/*
 * Marker for a field that an accessor may or may not support.
 */
package app.time.temporal;

public interface TemporalField {
}
