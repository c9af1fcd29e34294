package app.iterables;

import shared.CollectionsBase;

/**
 * Base class for iterable utility implementations in the application.
 *
 * <p>This abstract class serves as a common foundation for iterable helpers
 * and does not define any behavior by itself.</p>
 */
public abstract class IterableBase extends CollectionsBase {
}
