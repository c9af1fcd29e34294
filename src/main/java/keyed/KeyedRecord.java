package keyed;

/**
 * A value ordered by its key.
 */
public class KeyedRecord {
    public String key;
}
