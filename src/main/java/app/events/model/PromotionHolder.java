/*
 * Holds one Promotion reference in a public mutable field, null until assigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.Promotion;

public final class PromotionHolder {
    public Promotion promotion;
}
