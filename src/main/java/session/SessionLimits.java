/*
 * Immutable pair set once at construction: a cap on custom exception events and whether NDK
 * reports are collected.
 */
package session;

public final class SessionLimits {
    public final int maxCustomExceptionEvents;
    public final boolean collectNdkReports;

    public SessionLimits(int maxCustomExceptionEvents, boolean collectNdkReports) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.collectNdkReports = collectNdkReports;
    }
}
