/*
 * Holds one SurveyResult reference in a public mutable field, null until assigned.
 */
package app.events.model;

import my.com.pelviza.dhealth.model.SurveyResult;

public final class SurveyResultHolder {
    public SurveyResult result;
}
