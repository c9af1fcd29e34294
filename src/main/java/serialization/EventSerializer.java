package serialization;

/**
 * Writes crash-report events as JSON.
 */
public final class EventSerializer {

    public static final EventSerializer ENCODER = new EventSerializer();

    public String encode(Object event) {
        return new V5.l_2().h(event);
    }
}
