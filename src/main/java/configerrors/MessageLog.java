package configerrors;

/**
 * A config server error.
 */
public class MessageLog extends Exception {
    public MessageLog(String message) {
        super(message);
    }
}
