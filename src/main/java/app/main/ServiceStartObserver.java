/*
 * Reacts to LiveData updates for the main activity, with the constructor's mode deciding how the
 * value is read. Mode 0 takes a signed-in flag and, when it is true, reads today's steps, distance
 * and calories. Any other mode takes a session list and, when the network is up, queues a
 * background job to update the pending sessions.
 */
package app.main;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.events.HealthHelper;
import app.job.UpdatePendingSessionByDaysJob;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.R;

public final class ServiceStartObserver implements Observer
{
	public final int			mode;
	public final MainActivity	activity;

	public ServiceStartObserver(MainActivity activity, int mode) {
		super();
		this.mode = mode;
		this.activity = activity;
	}

	@SuppressWarnings({
			"unchecked"
	})
	@Override
	public final void onChanged(Object arg1)
	{
		switch (mode)
		{
			case 0:
				Boolean isSignedIn = (Boolean) arg1;
				// A null or false flag skips all three reads.
				if (isSignedIn == null || !isSignedIn) {
					break;
				}
				activity.permissionPresenter.readDailySteps(activity);
				activity.permissionPresenter.readDailyDistance(activity);
				activity.permissionPresenter.readDailyCalories(activity);
				break;
			default:
				ArrayList<Session> sessions = (ArrayList<Session>) arg1;
				// Null or empty lists do nothing.
				if (sessions == null || sessions.isEmpty())
				{
					break;
				}
				if (HealthHelper.isNetworkAvailable(activity))
				{
					MyApplication.jobManager.addJobInBackground(new UpdatePendingSessionByDaysJob(sessions, true));
				}
				else
				{
					// Without a network the sessions are not queued; only a short toast is shown.
					Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
				}
		}
	}

}
