/*
 * Creates a component object from one injection.Container entry.
 */
package components;

public interface ComponentProvider {
    Object createComponent(injection.Container entry);
}
