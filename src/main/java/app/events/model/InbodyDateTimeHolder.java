/*
 * Pairs an InbodyDateTimeWrapper with a total count in public mutable fields.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.InbodyDateTimeWrapper;

public final class InbodyDateTimeHolder {
    public InbodyDateTimeWrapper wrapper;
    public int total;
}
