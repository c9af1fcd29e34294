package keyed;

/**
 * A value ordered by its key.
 */
public class KeyedPair {
    public String key;
}
