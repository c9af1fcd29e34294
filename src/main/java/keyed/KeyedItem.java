package keyed;

/**
 * A value ordered by its key.
 */
public class KeyedItem {
    public String key;
}
