/*
 * Reacts to LiveData updates for the main activity, with the mode set at construction. Mode 0
 * takes a signed-in flag and, when it is true, subscribes to recording and starts the step,
 * distance, calorie and session reads. Any other mode takes a session list. It stores the first
 * session's totals in the "state" preferences and updates the dashboard, or stores and shows zeros
 * when no session exists.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.SessionUpdateTask;
import my.com.pelviza.dhealth.model.Session;

public final class SetupObserver implements Observer
{
	public final int			mode;
	public final MainActivity	activity;

	public SetupObserver(MainActivity activity, int mode) {
		super();
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object arg1)
	{
		switch (mode)
		{
			case 0:
				Boolean isSignedIn = (Boolean) arg1;
				if (isSignedIn == null || !isSignedIn) {
					break;
				}
				activity.permissionPresenter.subscribeToRecording(activity);
				activity.permissionPresenter.readDailySteps(activity);
				activity.permissionPresenter.readDailyDistance(activity);
				activity.permissionPresenter.readDailyCalories(activity);
				activity.permissionPresenter.readSessions(activity);
				break;
			default:
				ArrayList<Session> sessions = (ArrayList<Session>) arg1;
				// With no sessions, zeros are written and shown so stale totals do not remain.
				if (sessions == null || sessions.isEmpty())
				{
					int i = 0;
					SharedPreferences.Editor editor = activity.getSharedPreferences("state",
							Context.MODE_PRIVATE).edit();

					editor.putInt("steps", 0);
					editor.putFloat("distance", 0);
					editor.putFloat("calories", 0);
					editor.commit();
					activity.updateDashboardStats(0, 0.0D, 0, false, 0);
					// Double.parseDouble(String.valueOf(0)) gives 0.0.
					activity.navigationFragment.showStats(i,
							Double.parseDouble(String.valueOf(0)),
									0);
				}
				else
				{
					// Only the first session in the list is used.
					Session session = sessions.get(0);
					int steps = session.getStepCount();
					// The distance arrives as a String and is parsed here, so a non-numeric value
					// throws NumberFormatException. Despite the local name, this value is stored
					// under "distance", while the next line's value goes under "calories".
					float calories = Float.parseFloat(session.getDistance());
					float xCaptionHeight = session.getCalorieCount();
					SharedPreferences.Editor prefs = activity.getSharedPreferences("state",
							Context.MODE_PRIVATE).edit();

					prefs.putInt("steps", steps);
					prefs.putFloat("distance", calories);
					prefs.putFloat("calories", xCaptionHeight);
					prefs.commit();
					// commit writes the preferences synchronously before the UI update is posted
					// to the main thread.
					activity.runOnUiThread(new SessionUpdateTask(this, session));
				}
		}
	}

}
