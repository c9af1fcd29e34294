package store;

import androidx.collection.LruCache;

/**
 * A cache of at most maxSize entries, dropping the least recently used.
 */
public class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
