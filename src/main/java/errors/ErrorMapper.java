package errors;

/**
 * Maps a failed Google API status to an exception; kind picks the mapping.
 */
public final class ErrorMapper {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }
}
