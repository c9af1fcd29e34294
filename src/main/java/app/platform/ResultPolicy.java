/*
 * Stateless marker class used through its single shared INSTANCE.
 */
package app.platform;

public final class ResultPolicy {
    public static final ResultPolicy INSTANCE = new ResultPolicy();
}
