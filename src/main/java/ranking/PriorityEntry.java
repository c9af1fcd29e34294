/*
 * Mutable holder of one integer priority, with no ordering logic of its own.
 */
package ranking;

public class PriorityEntry {
    public int priority;
}
