package t;

/**
 * Enum constants held as their 1-based position.
 */
public final class e_2 {

    /**
     * The ordinal of a constant held as its 1-based position.
     */
    public static int c(int value) {
        return value - 1;
    }

    /**
     * The positions of an enum with count constants, in declaration order.
     */
    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
