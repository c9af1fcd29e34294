/*
 * Holds a mutable int order and float weight, both zero until set.
 */
package items;

public class WeightedItem {
    public int order;
    public float weight;
}
