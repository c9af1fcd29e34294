package keyed;

/**
 * A value ordered by its key.
 */
public class KeyedNode {
    public String key;
}
