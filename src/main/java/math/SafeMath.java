/*
 * Narrows a long to an int and throws ArithmeticException when the value does not fit in an int.
 */
package math;

public final class SafeMath {
    public static int toInt(long value) {
        return Math.toIntExact(value);
    }
}
