package mediautil;

/**
 * State checks of the media parsers.
 */
public final class Log2 {

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
