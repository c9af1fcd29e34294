package app.fit;

/**
 * The result of a fitness read, handed to its ResultCallback.
 */
public final class FitResult {
    public final Object response;

    public FitResult(Object response) {
        this.response = response;
    }
}
