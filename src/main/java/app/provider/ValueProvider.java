/*
 * Supplies a value on demand, typed as a plain Object.
 */
package app.provider;

public interface ValueProvider {
    Object get();
}
