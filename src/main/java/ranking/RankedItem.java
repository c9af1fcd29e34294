/*
 * Mutable holder of one integer rank. Nothing here orders or checks it.
 */
package ranking;

public class RankedItem {
    public int rank;
}
