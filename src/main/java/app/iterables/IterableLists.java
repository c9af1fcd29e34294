package app.iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.adapters.TextBindingAdapter;

/**
 * Utility class providing helper methods for working with iterables
 * and materializing them into {@link List} instances.
 *
 * <p>This class cannot be instantiated.</p>
 */
public abstract class IterableLists extends IterableBase {

    /**
     * Converts an {@link IterableSource} into a {@link List}.
     *
     * <p>The resulting list preserves the iteration order of the source.</p>
     *
     * @param iterable the source to convert
     * @return a {@link List} containing all elements from the iterable
     */
    public static List toList(IterableSource iterable) {
        // Iterating consumes the source; an IteratorIterable returns the same iterator every time,
        // so a source already walked yields an empty list.
        Iterator iterator = iterable.iterator();

        // Empty iterable
        if (!iterator.hasNext()) {
            // An empty source returns Collections.EMPTY_LIST instead of allocating a new list.
            return Collections.EMPTY_LIST;
        }

        Object first = iterator.next();

        // Single-element optimization
        if (!iterator.hasNext()) {
            // Only two or more elements produce an ArrayList; a single element goes through
            // TextBindingAdapter.listOf.
            return TextBindingAdapter.listOf(first);
        }

        // Multiple elements
        List<Object> result = new ArrayList<>();
        result.add(first);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }

        return result;
    }
}
