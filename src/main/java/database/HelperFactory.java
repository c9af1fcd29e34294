/*
 * Creates an OpenHelper from the parameters collected in a HelperConfig.
 */
package database;

public interface HelperFactory {
    OpenHelper createHelper(configuration.HelperConfig params);
}
