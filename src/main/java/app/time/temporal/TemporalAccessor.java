/*
 * Lets an object say which fields it supports and answer queries.
 */
package app.time.temporal;

public interface TemporalAccessor {
    boolean isSupported(TemporalField field);

    Object query(TemporalQuery query);
}
