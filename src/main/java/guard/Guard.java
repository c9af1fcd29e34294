/*
 * Returns its argument, or throws NullPointerException with a fixed message when it is null.
 */
package guard;

public final class Guard {

    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
