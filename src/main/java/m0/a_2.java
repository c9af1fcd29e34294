/*
 * Puts a prefix in front of a long or a string value. Both helpers put the prefix first, even
 * though e takes the value as its first argument.
 */
package m0;

/**
 * String building helpers.
 */
public final class a_2 {

    public static String e(long value, String prefix) {
        return prefix + value;
    }

    public static String o(String prefix, String value) {
        return prefix + value;
    }
}
