package W8;

/**
 * A socket timeout: an async timeout of the connection.
 */
public class i_2 extends d9.c_2 {
}
