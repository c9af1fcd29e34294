package app.iterables;

import java.util.Iterator;

/**
 * Represents a generic iterable-like source of elements of type {@link Object}.
 *
 * <p>Implementations are responsible for supplying an {@link Iterator} over their elements.</p>
 */
public interface IterableSource {

    /**
     * Returns an iterator over elements of type {@code Object}.
     *
     * @return an iterator over the elements provided by this source
     */
    Iterator iterator();

}
