package app.iterables;

import java.util.Iterator;

/**
 * Simple {@link IterableSource} implementation that delegates directly to an existing {@link Iterator}.
 *
 * <p>This adapter allows passing an {@link Iterator} wherever an {@link IterableSource} is expected,
 * without introducing any buffering or additional iteration logic.</p>
 *
 * <p>The provided iterator is returned as-is, meaning iteration state and consumption behavior are
 * fully controlled by the underlying iterator itself.</p>
 */
public final class IteratorIterable implements IterableSource {

    /**
     * Underlying iterator used as the iteration source.
     */
    public final Iterator source;

    /**
     * Creates a new {@code IteratorIterable} wrapping the given iterator.
     *
     * @param source the iterator to be returned when {@link #iterator()} is called
     */
    public IteratorIterable(Iterator source) {
        // The iterator is stored as given, with no null check and no copy.
        this.source = source;
    }

    /**
     * Returns the wrapped iterator.
     *
     * <p>No wrapping, copying, or transformation is performed. The returned iterator
     * may be partially consumed if used elsewhere.</p>
     *
     * @return the original iterator wrapped by this instance
     */
    @Override
    public Iterator iterator() {
        // Every call returns the same iterator, so this source can be walked only once. A second
        // pass continues from wherever the previous consumer stopped.
        return source;
    }
}
