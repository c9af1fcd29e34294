package timeunit;

/**
 * One unit of a relative time ("3 hours ago"): its length in milliseconds and its name. A unit
 * with maxQuantity set covers every duration shorter than that, as "moments".
 */
public abstract class DurationUnit {
    public long millisPerUnit;
    public long maxQuantity;

    public abstract String name();
}
