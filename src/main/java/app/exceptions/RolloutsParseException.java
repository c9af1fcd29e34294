/*
 * Checked exception that keeps a message and its underlying cause together.
 */
package app.exceptions;

public class RolloutsParseException extends Exception {
    public RolloutsParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
