/*
 * Returns the constant's zero-based declaration position; a null argument throws
 * NullPointerException.
 */
package enums;

public final class Enums {

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
