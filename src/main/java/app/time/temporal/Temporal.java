/*
 * Marks a temporal type and adds nothing to TemporalAccessor.
 */
package app.time.temporal;

public interface Temporal extends TemporalAccessor {
}
