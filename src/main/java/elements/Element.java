package elements;

/**
 * An element of a parsed media container.
 */
public class Element {
}
