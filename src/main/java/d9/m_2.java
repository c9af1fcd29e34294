package d9;

/**
 * A set of byte strings to select from.
 */
public class m_2 {
}
