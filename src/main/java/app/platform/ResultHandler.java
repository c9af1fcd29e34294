/*
 * Stateless marker class used through its single shared INSTANCE.
 */
package app.platform;

public final class ResultHandler {
    public static final ResultHandler INSTANCE = new ResultHandler();
}
