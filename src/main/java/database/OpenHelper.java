/*
 * Declares no members; instances come from HelperFactory.createHelper.
 */
package database;

public interface OpenHelper {
}
