/*
 * Holds one Quote reference in a public mutable field, null until assigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.Quote;

public final class QuoteHolder {
    public Quote quote;
}
