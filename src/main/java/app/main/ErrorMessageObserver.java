/*
 * Reacts to LiveData updates for the main activity, with the mode fixed at construction deciding
 * how the value is read. Mode 0 treats it as an error string and shows it in a dialog. Any other
 * mode treats it as a session list and, when the network is up, queues a background job to create
 * their history. Otherwise a short network-error toast is shown.
 */
package app.main;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.events.HealthDataHelper;
import app.events.HealthHelper;
import app.job.CreateMultiSessionHistoryJob;

import g.i_2;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.R;

public final class ErrorMessageObserver implements Observer
{
	public final int			mode;
	public final MainActivity	activity;

	public ErrorMessageObserver(MainActivity activity, int mode) {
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
		Context ctx = this.activity;
		switch (mode)
		{
			case 0:
				String errMsg = (String) arg1;
				// A null message is ignored.
				if (errMsg != null)
				{
					// An auth marker in the message swaps the text for the localized
					// auth-permission error.
					if (errMsg.contains(HealthDataHelper.requestCodeAuth))
					{
						errMsg = ctx.getString(R.string.error_auth_permission);
					}
					else if (errMsg.contains(HealthDataHelper.requestCodeSteps))
					{
						// A steps marker leaves the switch, so that error is dropped without a
						// dialog.
						break;
					}
					final i_2 builder = new i_2(ctx);
					builder.setTitle(R.string.error_title);
					builder.a.f = errMsg;
					builder.setPositiveButton(R.string.ok,
							null).show();
				}
				break;
			default:
				ArrayList<Session> sessions = (ArrayList<Session>) arg1;
				// Null or empty session lists do nothing, so no empty job is queued.
				if (sessions == null || sessions.isEmpty())
				{
					break;
				}
				if (HealthHelper.isNetworkAvailable(ctx))
				{
					MyApplication.jobManager.addJobInBackground(new CreateMultiSessionHistoryJob(sessions));
				}
				else
				{
					Toast.makeText(ctx, R.string.network_error, Toast.LENGTH_SHORT).show();
				}
		}
	}

}
