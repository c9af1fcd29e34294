package keyed;

/**
 * A value ordered by its key.
 */
public class KeyedElement {
    public String key;
}
