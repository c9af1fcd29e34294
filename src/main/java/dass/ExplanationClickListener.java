/*
 * Handles clicks on the DASS explanation screen. Action 0 finishes the screen. Any other action
 * starts the question screen for a result, which returns to the explanation screen's
 * onActivityResult with request code 135. The action is fixed when the listener is constructed.
 */
package dass;

import android.content.Intent;
import android.view.View;

import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationExplanationActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationQuestionActivity;

/**
 * The explanation screen's buttons: 0 closes it, 1 starts the questions (request 135).
 */
public final class ExplanationClickListener implements View.OnClickListener {
    public final DassEvaluationExplanationActivity activity;
    public final int action;

    public ExplanationClickListener(DassEvaluationExplanationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            activity.finish();
        } else {
            activity.startActivityForResult(new Intent(activity, DassEvaluationQuestionActivity.class), 135);
        }
    }
}
