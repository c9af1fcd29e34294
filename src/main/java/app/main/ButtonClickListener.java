/*
 * Handles one button click in the main activity, with the action fixed at construction choosing
 * the result. Action 0 opens the QR screen. Action 1 opens the community screen only when no
 * permission is missing, and otherwise asks for the missing ones with a rationale. Action 2 and
 * any unknown value open the profile.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.events.HealthHelper;
import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.JoinCommunityActivity;
import my.com.pelviza.dhealth.ui.qr.QRActivity;
import my.com.pelviza.dhealth.R;

public final class ButtonClickListener implements View.OnClickListener
{

	public final int			action;
	public final MainActivity	activity;

	public ButtonClickListener(MainActivity activity, int action) {
		super();
		this.action = action;
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onClick(View v)
	{
		switch (action)
		{
			case 0:
				Intent i = new Intent(activity, QRActivity.class);
				activity.startActivity(i);
				break;
			case 1:
				// The missing list decides the branch: an empty list means every permission is
				// already held.
				ArrayList<String> missingPermissions =
						HealthHelper.getMissingPermissions(v.getContext(),
								false);
				if (missingPermissions.isEmpty())
				{
					// The launch uses the clicked view's context rather than the stored activity.
					Context ctx = v.getContext();
					Intent intent = new Intent(ctx, JoinCommunityActivity.class);
					ctx.startActivity(intent);
				}
				else
				{
					// The missing names are copied into a String array and requested under code
					// 8680 with the rationale string.
					HealthHelper.requestPermissionsWithRationale(activity,
							missingPermissions.toArray(
									new String[0]),
							8680,
							R.string.permission_rationale);
				}
				break;
			case 2:
				activity.openProfile();
				break;
			// Unknown action values fall back to the same profile screen as case 2.
			default:
				activity.openProfile();
		}
	}

}
