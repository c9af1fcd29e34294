/*
 * Unchecked exception, carrying a message, for a field an accessor cannot supply.
 */
package app.time.temporal;

public class UnsupportedTemporalTypeException extends RuntimeException {
    public UnsupportedTemporalTypeException(String message) {
        super(message);
    }
}
