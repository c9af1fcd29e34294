/*
 * When a tapped adapter item is a SurveyResultItem, starts ViewHistoryDetailActivity from the held
 * activity and passes the result's id as the survey_id extra. Any other item is ignored.
 */
package listeners;

import android.content.Intent;

import adapter.AdapterItem;
import adapter.ItemListener;

import app.ui.SurveyResultItem;

import my.com.pelviza.dhealth.ui.mentalhealth.ViewAllHistoryActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.ViewHistoryDetailActivity;

/**
 * Opens a tapped history row, picked by kind. 6: a past survey result opens its detail.
 */
public final class ItemClickHandler implements ItemListener {
    public final int kind;
    public final ViewAllHistoryActivity activity;

    public ItemClickHandler(int kind, ViewAllHistoryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void j(AdapterItem item) {
        // instanceof is false for null, so a null item is also ignored.
        if (item instanceof SurveyResultItem) {
            Intent intent = new Intent(activity, ViewHistoryDetailActivity.class);
            intent.putExtra("survey_id", ((SurveyResultItem) item).surveyResult.getId());
            activity.startActivity(intent);
        }
    }
}
