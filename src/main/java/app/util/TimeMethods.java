/*
 * Holds a null check that throws NullPointerException naming the argument, and a plain signed
 * comparison of two longs.
 */
package app.util;

public final class TimeMethods {
    public static <T> T requireNonNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }
}
