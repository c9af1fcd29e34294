/*
 * Connects callers to the measurement bridge in two ways: it hands out one listener holder per
 * recognised origin, and it forwards filtered events to the measurement client. registerListener
 * checks the origin and refuses one that already holds an entry. For "fiam" or "clx" it wraps the
 * listener in a holder, registers it through a ListenerBridge and records it in the listeners map.
 * logEvent runs three rule checks in order and drops the event at the first failure. Otherwise it
 * hands the event to the client as a w0_2.
 */
package app.analytics;

import guard.Guard;

import holders.ListenerHolder;

import sdk.MeasurementBridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.w0_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements EventConnector {

    /**
     * Null-checked in the constructor. It supplies both listener registration and the client that
     * receives events.
     */
    public final MeasurementBridge measurement;
    /**
     * Keyed by origin. Only registerListener fills it, with one holder per accepted origin.
     */
    public final ConcurrentHashMap listeners;
    public static volatile AnalyticsEventLogger instance;

    public AnalyticsEventLogger(MeasurementBridge measurement) {
        Guard.notNull(measurement);
        this.measurement = measurement;
        this.listeners = new ConcurrentHashMap<>();
    }

    @Override
    public final MultiLogger registerListener(String origin, Q1_2 listener) {
        // An origin the rules reject gets no registration, signalled by null.
        if (!rules.EventRules.isOriginAllowed(origin)) {
            return null;
        }

        // An origin that already holds a listener returns null instead of being replaced. The
        // empty origin skips this check, but it still ends in null below because it matches
        // neither known origin.
        if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
            return null;
        }
        // Stays null for any origin other than "fiam" and "clx", and a null here makes the method
        // return null.
        Object wantDirectCollector = null;
        if ("fiam".equals(origin)) {
            ListenerHolder listenerCollector = new ListenerHolder(24, false);
            listenerCollector.listener = listener;
            measurement.addListener(new rules.ListenerBridge(0, listenerCollector));
            listenerCollector.eventNames = new HashSet<>();
            wantDirectCollector = listenerCollector;
        } else if ("clx".equals(origin)) {
            handles.ListenerHandle listenerCollector2 = new handles.ListenerHandle(9);
            listenerCollector2.listener = listener;
            measurement.addListener(new rules.ListenerBridge(1, listenerCollector2));
            wantDirectCollector = listenerCollector2;
        }
        if (wantDirectCollector != null) {
            listeners.put(origin, wantDirectCollector);
            // Success is signalled by a new MultiLogger of kind 0. The returned object carries no
            // origin or listener.
            return new MultiLogger(0);
        }
        return null;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // Three gates run in this order: origin, then the event name with its params, then the
        // origin-and-event pair. Any failure drops the event silently.
        if (!rules.EventRules.isOriginAllowed(origin)) {
            return;
        }
        if (!rules.EventRules.isEventAllowed(name, params)) {
            return;
        }
        if (!rules.EventRules.isEventLoggable(origin, name, params)) {
            return;
        }

        // A "clx" event named "_ae" gets the long param "_r" set to 1. The change is made on the
        // caller's Bundle itself.
        if ("clx".equals(origin) && "_ae".equals(name)) {
            params.putLong("_r", 1L);
        }

        // A client of any type other than n0_2 throws ClassCastException here.
        n0_2 client = (n0_2) measurement.client;
        // getClass() throws NullPointerException when the client is null, before any w0_2 is
        // built.
        client.getClass();
        client.e(new w0_2(client, origin, name, params));
    }
}
