package errors;

/**
 * Thrown when a switch meets a case none of its branches handle.
 */
public class UnmatchedCaseException extends RuntimeException {
    public UnmatchedCaseException(int unused) {
        super("No case matched");
    }
}
