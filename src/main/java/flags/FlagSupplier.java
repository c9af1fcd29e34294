/*
 * A no-argument source of one value typed as Object, so callers cast.
 */
package flags;

public interface FlagSupplier {
    Object get();
}
