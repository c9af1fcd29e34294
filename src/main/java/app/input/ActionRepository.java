package app.input;

/**
 * Holds the handler that input actions are sent through.
 */
public final class ActionRepository {
    public final ActionHandler handler;

    public ActionRepository(ActionHandler handler) {
        this.handler = handler;
    }
}
