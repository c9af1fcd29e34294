/*
 * Gives accessors two defaults: query passes the accessor itself to the query's queryFrom, and get
 * rejects every field by throwing UnsupportedTemporalTypeException naming that field.
 */
package app.time.support;

import app.time.temporal.TemporalAccessor;
import app.time.temporal.TemporalField;
import app.time.temporal.TemporalQuery;
import app.time.temporal.UnsupportedTemporalTypeException;

public abstract class DefaultTemporalAccessor implements TemporalAccessor {
    @Override
    public Object query(TemporalQuery query) {
        return query.queryFrom(this);
    }

    public int get(TemporalField field) {
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }
}
