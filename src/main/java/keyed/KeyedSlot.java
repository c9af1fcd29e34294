package keyed;

/**
 * A value ordered by its key.
 */
public class KeyedSlot {
    public String key;
}
