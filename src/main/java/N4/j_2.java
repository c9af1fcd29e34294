/*
 * A subclass of o that adds no fields or methods.
 */
package N4;

public class j_2 extends o {
}
