/*
 * An empty final class with no fields or methods.
 */
package S6;

public final class Holder {
}
