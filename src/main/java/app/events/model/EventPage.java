/*
 * Pairs an Event reference with a total count in public mutable fields.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.Event;

public final class EventPage {
    public Event event;
    public int total;
}
