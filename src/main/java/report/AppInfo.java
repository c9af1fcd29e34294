/*
 * Immutable holder of an app name, set once in the constructor.
 */
package report;

public final class AppInfo {
    public final String name;

    public AppInfo(String name) {
        this.name = name;
    }
}
