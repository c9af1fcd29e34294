package app.events;

/**
 * Posts an event on the app's event bus.
 */
public final class EventDispatcher {

    public static void post(Object event) {
        HealthHelper.post(event);
    }
}
