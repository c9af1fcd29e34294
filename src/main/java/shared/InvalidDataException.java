/*
 * A checked exception carrying a message; callers must catch or declare it.
 */
package shared;

public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
