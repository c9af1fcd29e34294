/*
 * Pairs any Exception with an int code; the cause is fixed, the code mutable.
 */
package app.events.model;

public final class ExceptionWrapper {
    public final Exception cause;
    public int code;
    /**
     * This constructor leaves code at its default of 0.
     */
    public ExceptionWrapper(Exception cause) {
        this.cause = cause;
    }
    public ExceptionWrapper(int code, Exception cause) {
        this.cause = cause;
        this.code = code;
    }
}
