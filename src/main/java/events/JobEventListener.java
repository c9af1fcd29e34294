package events;

import java.io.Serializable;

/**
 * Receives numbered events with an optional payload.
 */
public interface JobEventListener {
    void onEvent(int event, Serializable payload);
}
