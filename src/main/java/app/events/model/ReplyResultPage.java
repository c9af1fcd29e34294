/*
 * Pairs a ReplyResult with a total count in public mutable fields.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.ReplyResult;

public final class ReplyResultPage {
    public ReplyResult result;
    public int total;
}
