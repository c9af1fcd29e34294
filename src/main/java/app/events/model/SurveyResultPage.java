/*
 * Pairs a SurveyResult with a total count in public mutable fields.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.SurveyResult;

public final class SurveyResultPage {
    public SurveyResult result;
    public int total;
}
