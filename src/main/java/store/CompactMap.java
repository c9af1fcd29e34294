package store;

import androidx.collection.SimpleArrayMap;

/**
 * A small map kept in arrays.
 */
public class CompactMap extends SimpleArrayMap<Object, Object> {
}
