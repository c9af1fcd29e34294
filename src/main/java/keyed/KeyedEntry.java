package keyed;

import entries.Entry;

/**
 * An entry ordered by its key.
 */
public class KeyedEntry extends Entry {
    public String key;
}
