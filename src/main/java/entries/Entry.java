package entries;

/**
 * A stored entry.
 */
public class Entry {
}
