/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package app.checksum;

public class InvalidCharException extends Exception {
    public InvalidCharException(String message) {
        super(message);
    }
}
