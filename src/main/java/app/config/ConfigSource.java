/*
 * Supplies a ConfigFetchResult on each call to get, with no arguments.
 */
package app.config;

public interface ConfigSource {
    ConfigFetchResult get();
}
