/*
 * An abstract class with no members, usable only as a supertype.
 */
package shared;

public abstract class CollectionsBase {
}
