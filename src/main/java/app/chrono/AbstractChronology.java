package app.chrono;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.time.temporal.TemporalAccessor;
import app.time.temporal.TemporalQueries;
import app.util.TimeMethods;

/**
 * Only the ISO calendar: every instance compares equal and prints as "ISO".
 */
public abstract class AbstractChronology implements Comparable {

    // the created maps and the looked-up method are not kept
    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        try {
            // Any failure of this lookup is ignored, so loading the class never fails here.
            Locale.class.getMethod("getUnicodeLocaleType", String.class);
        } catch (Throwable e) {
        }
    }

    /**
     * Gets the chronology from the specified date.
     * <p>
     * The conversion will try to obtain the chronology using {@link TemporalQueries#CHRONO}.
     * If that fails the {@link IsoChronology} will be used.
     *
     * @param temporal  the temporal to convert, not null
     * @return the chronology, not null
     */
    public static AbstractChronology from(TemporalAccessor temporal) {
        TimeMethods.requireNonNull(temporal, "temporal");
        // A null answer falls back to ISO; a result that is not an AbstractChronology throws
        // ClassCastException.
        AbstractChronology obj = (AbstractChronology) temporal.query(TemporalQueries.CHRONO);
        return (obj == null ? IsoChronology.INSTANCE : obj);
    }

    /**
     * AbstractChronology constructor.
     */
    public AbstractChronology() {
    }

    /**
     * Compares this chronology to another chronology.
     * <p>
     * All chronologies compare as equal.
     *
     * @param o  the other chronology to compare to
     * @return always zero
     */
    @Override
    public final int compareTo(Object o) {
        // The cast still throws for objects that are not chronologies, even though the result is
        // always 0.
        AbstractChronology other = (AbstractChronology) o;
        return 0;
    }

    /**
     * Checks if this chronology is equal to another chronology.
     *
     * @param obj  the object to check, null returns false
     * @return true if the other object is a chronology
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AbstractChronology) {
            // Any two chronology instances are equal, whatever their class.
            return compareTo((AbstractChronology) obj) == 0;
        }
        return false;
    }

    /**
     * A hash code for this chronology, combining the class hash with the hash of the ID "ISO".
     *
     * @return a suitable hash code
     */
    @Override
    public final int hashCode() {
        return getClass().hashCode() ^ 0x11c65;
    }

    /**
     * Outputs this chronology as a {@code String}.
     *
     * @return the chronology ID
     */
    @Override
    public final String toString() {
        return "ISO";
    }
}
