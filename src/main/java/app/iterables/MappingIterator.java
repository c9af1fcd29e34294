package app.iterables;

import app.filewalk.FileTreeWalk;
import app.listener.Mapper;

import java.util.Iterator;

/**
 * Iterator decorator that lazily applies the {@link Mapper} held by a {@link FileTreeWalk}
 * to elements produced by the {@link IterableSource} it holds.
 *
 * <p>This iterator acts as a view over another iterator, applying the mapping
 * function on demand when {@link #next()} is invoked.</p>
 *
 * <p>The wrapped iterator must support its own {@link java.util.Iterator#hasNext()}
 * and {@link java.util.Iterator#next()} semantics. {@code remove()} is not supported.</p>
 */
public final class MappingIterator implements Iterator {

    /**
     * Holder of the source elements and of the mapping function applied to each of them.
     */
    public final FileTreeWalk mapping;

    /**
     * Underlying iterator providing source elements.
     */
    public final Iterator inner;

    /**
     * Creates a new {@code MappingIterator} that lazily maps elements
     * from the {@link IterableSource} held by the given holder.
     *
     * @param mapping the holder of the source and of the mapping function
     */
    public MappingIterator(FileTreeWalk mapping) {
        this.mapping = mapping;
        // The source iterator is obtained once, here, so later iteration uses this snapshot of
        // mapping.source. mapping.source must be an IterableSource or this cast throws ClassCastException.
        this.inner = ((IterableSource) mapping.source).iterator();
    }

    /**
     * Returns {@code true} if the underlying iterator has more elements.
     *
     * @return {@code true} if there are more mapped elements to return
     */
    @Override
    public boolean hasNext() {
        // The mapper is not invoked here; it runs once per next() call and never for elements that
        // are not fetched.
        return inner.hasNext();
    }

    /**
     * Returns the next mapped element.
     *
     * <p>The next element is obtained from the underlying iterator and
     * transformed using the configured mapping function.</p>
     *
     * @return the next mapped element
     */
    @Override
    public Object next() {
        // inner.next() runs first, so its exceptions, such as NoSuchElementException, propagate
        // before the mapper is called. mapping.option must be a Mapper.
        return ((Mapper) mapping.option).map(inner.next());
    }

    /**
     * Removing elements is not supported.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection"
        );
    }
}
