package keyed;

/**
 * A value ordered by its key.
 */
public class KeyedGroup {
    public String key;
}
