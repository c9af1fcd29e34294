/*
 * Pairs a Competition reference with a total count in public mutable fields.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.Competition;

public final class CompetitionPage {
    public Competition competition;
    public int total;
}
