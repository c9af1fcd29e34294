/*
 * Has exactly one instance, INSTANCE, because the constructor is private.
 */
package base;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
