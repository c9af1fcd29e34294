/*
 * Pairs a String with an InbodyDetail reference in public mutable fields.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.InbodyDetail;

public final class InbodyDetailHolder {
    public String text;
    public InbodyDetail detail;
}
