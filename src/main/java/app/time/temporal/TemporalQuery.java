/*
 * Pulls one value out of the accessor given to queryFrom.
 */
package app.time.temporal;

public interface TemporalQuery {
    Object queryFrom(TemporalAccessor temporal);
}
