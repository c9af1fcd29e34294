package N2;

import java.io.IOException;

/**
 * Thrown when media data cannot be parsed.
 */
public class ParseFailure extends IOException {
    public ParseFailure(String message) {
        super(message);
    }
}
