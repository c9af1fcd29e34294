/*
 * Dialog click listener for SettingsActivity; the action given at construction picks the behaviour
 * and the pressed button is ignored. Action 0 hands off to the activity's authService when that
 * service can handle the activity, and otherwise restarts MainActivity. Any other action removes
 * "staging_logs" from the "state" preferences.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.ui.SettingsActivity;

/**
 * Settings dialog listener.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener
{

  public final int              action;
  public final SettingsActivity activity;

  public SettingsDialogListener(SettingsActivity activity, int action)
  {
    this.action   = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    switch (action) {
      case 0:
        if (activity.authService.canHandle(activity)) {
          activity.authService.handle(activity);
        } else {
          int   flags  = MainActivity.REQUEST_NONE;
          Intent intent = new Intent(activity, MainActivity.class);
          // makeRestartActivityTask builds an intent that clears the existing task and starts
          // MainActivity as its new root.
          activity.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
        }
        break;

      default:
        SharedPreferences preferences = activity.getSharedPreferences("state", 0);
        preferences.edit().remove("staging_logs").apply();
        break;
    }
  }
}
