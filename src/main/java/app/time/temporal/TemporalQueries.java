package app.time.temporal;

/**
 * The standard queries; a temporal that does not answer one itself gives null.
 */
public final class TemporalQueries {
    public static final TemporalQuery ZONE_ID = temporal -> null;
    public static final TemporalQuery CHRONO = temporal -> null;
    public static final TemporalQuery PRECISION = temporal -> null;
    public static final TemporalQuery ZONE = temporal -> null;
    public static final TemporalQuery OFFSET = temporal -> null;
    public static final TemporalQuery LOCAL_DATE = temporal -> null;
    public static final TemporalQuery LOCAL_TIME = temporal -> null;
}
