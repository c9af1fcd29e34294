package app.click;

import android.content.Intent;
import android.view.View;

import app.job.EventRsvpJob;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.ui.dgym.DGymDetailActivity;
import my.com.pelviza.dhealth.ui.dgym.ParticipantListActivity;

/**
 * The event detail's buttons, chosen by action. 0 goes back. 1 registers (right button), leaves
 * (left button) or opens the participant list (avatar row).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DGymDetailActivity activity;
    public final int action;

    public ButtonClickListener(DGymDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            activity.onBackPressed();
        } else if (v == activity.binding.actionLayout) {
            Intent intent = new Intent(activity, ParticipantListActivity.class);
            intent.putExtra("event_id_data", activity.event.getEventId());
            intent.putExtra("event_model", activity.event.toJson());
            activity.startActivity(intent);
        } else {
            // The buttons stay disabled until the job's RegisterEvent, RsvpEvent or RefreshEvent.
            activity.showLoading();
            activity.binding.rightButton.setEnabled(false);
            activity.binding.leftButton.setEnabled(false);
            MyApplication.jobManager.addJobInBackground(new EventRsvpJob(activity.event.getEventId(), v == activity.binding.leftButton));
        }
    }
}
