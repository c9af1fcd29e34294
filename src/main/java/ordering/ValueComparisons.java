package ordering;

public final class ValueComparisons {
    /**
     * Null sorts before any value; otherwise the natural order.
     */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
