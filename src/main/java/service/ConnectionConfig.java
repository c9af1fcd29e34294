/*
 * Immutable pairing of a package name with an integer version, both fixed at construction.
 */
package service;

public final class ConnectionConfig {
    public final String packageName;
    public final int version;

    public ConnectionConfig(String packageName, int version) {
        this.packageName = packageName;
        this.version = version;
    }
}
