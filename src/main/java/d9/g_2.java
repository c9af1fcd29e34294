package d9;

/**
 * An immutable sequence of bytes.
 */
public class g_2 {
}
