// Stand-in for the old support library's LruCache (not served), used by the job queue: hands on to AndroidX's.
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
