package sdk;

import java.util.ArrayList;
import java.util.List;

import rules.ListenerBridge;

/**
 * The measurement SDK as seen by the analytics connector: its client and its event listeners.
 */
public class MeasurementBridge {

    public Object client;
    public final List<ListenerBridge> listeners = new ArrayList<>();

    public void addListener(ListenerBridge listener) {
        listeners.add(listener);
    }
}
