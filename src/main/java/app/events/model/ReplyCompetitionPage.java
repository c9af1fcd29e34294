/*
 * Bundles a ReplyResult and a CompetitionUser with total and offset counts, all publicly mutable.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.CompetitionUser;
import my.com.pelviza.dhealth.model.ReplyResult;

public final class ReplyCompetitionPage {
    public ReplyResult result;
    public CompetitionUser competitionUser;
    public int total;
    public int offset;
}
