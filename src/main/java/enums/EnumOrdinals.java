package enums;

/**
 * Helpers for enums kept as int values: a value is its ordinal plus one, so 0 stands for none.
 */
public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * All values of an enum with count constants, in declaration order.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
