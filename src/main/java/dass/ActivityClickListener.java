/*
 * Handles clicks on the DASS hub screen. Action 0 starts the explanation screen for a result, and
 * the result comes back to the hub's onActivityResult with request code 134. Any other action
 * opens the drawer on the frame layout.
 */
package dass;

import android.content.Intent;
import android.view.View;

import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationExplanationActivity;

/**
 * The hub's buttons: 0 starts the assessment (request 134), 1 opens the drawer.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final DassEvaluationActivity activity;
    public final int action;

    public ActivityClickListener(DassEvaluationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            activity.startActivityForResult(new Intent(activity, DassEvaluationExplanationActivity.class), 134);
        } else {
            // The drawer layout and frame layout come from the activity's binding, so the binding
            // must be set before a click can arrive.
            activity.binding.drawerLayout.openDrawer(activity.binding.frameLayout);
        }
    }
}
