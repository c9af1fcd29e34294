package messages;

/**
 * Builds error messages around an index.
 */
public final class ErrorMessages {

    public static StringBuilder build(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }
}
