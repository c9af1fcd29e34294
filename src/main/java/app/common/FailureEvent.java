package app.common;

/**
 * A failed request, told apart by its code.
 */
public final class FailureEvent {
    public final int code;

    public FailureEvent(int code) {
        this.code = code;
    }
}
