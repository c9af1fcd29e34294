package keyed;

/**
 * A value ordered by its key.
 */
public class KeyedValue {
    public String key;
}
