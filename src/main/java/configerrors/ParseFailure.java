package configerrors;

/**
 * A config update message that could not be parsed.
 */
public class ParseFailure extends Exception {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
