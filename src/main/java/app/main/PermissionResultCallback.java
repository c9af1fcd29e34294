/*
 * Handles the answer to a location permission request for the main activity. In mode 0 a refusal
 * asks again, and a grant in either mode goes on to the location-access check.
 */
package app.main;

import android.webkit.ValueCallback;

import my.com.pelviza.dhealth.MainActivity;

public final class PermissionResultCallback implements ValueCallback<Boolean>
{
	public final int			mode;
	public final MainActivity	activity;

	public PermissionResultCallback(MainActivity activity, int mode) {
		super();
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onReceiveValue(Boolean isGranted)
	{
		switch (mode)
		{
			case 0:
				if (!isGranted)
				{

					// The new callback also uses mode 0, so each refusal triggers another request
					// until access is granted.
					activity.permissionPresenter.requestLocationPermission(activity,
							new PermissionResultCallback(activity, 0));
				}
				else
				{
					activity.checkLocationAccess();
				}
				break;
			// Other modes ignore a refusal.
			default:
				if (isGranted) {
					activity.checkLocationAccess();
				}
		}
	}

}
