/*
 * Handles a dialog button press by opening a system settings screen. Action 0 opens this app's
 * details page in a new task that keeps no history and stays out of recents. Any other action
 * opens the location source settings.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import my.com.pelviza.dhealth.BuildConfig;
import my.com.pelviza.dhealth.MainActivity;

public final class SettingsClickListener implements DialogInterface.OnClickListener
{
	public final int			action;
	public final MainActivity	activity;

	public SettingsClickListener(MainActivity activity, int action) {
		super();
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		switch (action)
		{
			case 0:
				final Intent intent = new Intent();
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				// The app-details settings action expects a "package:" URI naming the app, built
				// here from the application id.
				intent.setData(Uri.parse("package:" + BuildConfig.APPLICATION_ID));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				activity.startActivity(intent);
				break;
			default:
				activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
				break;
		}
	}

}
