/*
 * One Observer class serving three LiveData sources, with kind choosing the branch. Kind 0 sends
 * pending session days to UpdatePendingSessionByDaysJob, kind 1 sends history dates to
 * CreateMultiSessionHistoryJob, and any other kind writes a Session's steps, distance and calories
 * into a ProfileActivity. The target's class must fit the kind, or the cast in that branch fails.
 */
package my.com.pelviza.dhealth.ui.profile;

import app.events.HealthHelper;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.job.UpdatePendingSessionByDaysJob;
import app.job.CreateMultiSessionHistoryJob;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Session;

public class TimelineObserver implements Observer {
    /**
     * Fixed at construction; it decides both the branch and the expected class of target and of
     * the observed value.
     */
    private final int kind;
    private final Object target;

    public TimelineObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(java.lang.Object object) {
        switch (kind) {
            case 0:
                // Raw cast; the observed value must be an ArrayList or null.
                ArrayList items = (ArrayList) object;

                TimeLineFragment ref = (TimeLineFragment) target;

                // Only a non-empty list starts a job. Without a network a toast is shown and
                // loading ends.
                if (items != null && !items.isEmpty()) {

                    if (HealthHelper.isNetworkAvailable(ref.getContext()))
                        MyApplication.jobManager.addJobInBackground(new UpdatePendingSessionByDaysJob(items, false));
                    else {
                        Toast.makeText(ref.getContext(), R.string.network_prompt, Toast.LENGTH_SHORT).show();
                        ref.progressContainer.setVisibility(View.GONE);
                        // Without a network the loading state ends here, as it does for an empty
                        // list.
                        ref.presenter.markSelected();
                    }

                } else {
                    ref.progressContainer.setVisibility(View.GONE);
                    ref.presenter.markSelected();
                }
                break;

            case 1:
                ArrayList selectedDates = (ArrayList) object;

                TimeLineFragment ref1 = (TimeLineFragment) target;

                if (selectedDates != null && !selectedDates.isEmpty()) {

                    // Unlike kind 0, a missing network here only shows the toast; the progress
                    // view stays visible and markSelected is not called.
                    if (HealthHelper.isNetworkAvailable(ref1.getContext()))
                        MyApplication.jobManager.addJobInBackground(new CreateMultiSessionHistoryJob(selectedDates));
                    else
                        Toast.makeText(ref1.getContext(), R.string.network_prompt, Toast.LENGTH_SHORT).show();

                } else {
                    ref1.progressContainer.setVisibility(View.GONE);
                    ref1.presenter.markSelected();
                }

                break;

            default:
                // Reached for every kind other than 0 and 1; the value must be a non-null Session.
                Session session = (Session) object;

                ProfileActivity ref2 = (ProfileActivity) target;

                ref2.stepVal.setText(String.valueOf(session.getStepCount()));

                // The distance goes to setText as returned, while steps and calories are converted
                // with String.valueOf.
                ref2.distanceVal.setText(session.getDistance());

                ref2.caloriesVal.setText(String.valueOf(session.getCalorieCount()));
        }
    }
}
