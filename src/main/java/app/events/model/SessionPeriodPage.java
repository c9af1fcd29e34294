/*
 * Pairs a SessionPeriod with a total count in public mutable fields.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.SessionPeriod;

public final class SessionPeriodPage {
    public SessionPeriod period;
    public int total;
}
