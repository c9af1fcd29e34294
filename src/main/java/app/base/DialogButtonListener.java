/*
 * Alert-dialog click listener whose behaviour is chosen by the action code given at construction;
 * the index of the pressed button is ignored. Actions 0–3, 5 and 6 only dismiss the dialog, and
 * action 4 queues a LogoutJob without dismissing it. Any other code, such as 7 or -1, queues a
 * RemoteFetchJob.
 */
package app.base;

import android.content.DialogInterface;

import androidx.fragment.app.s0_2;
import com.birbit.android.jobqueue.Params;

import app.job.LogoutJob;
import app.job.RemoteFetchJob;

import my.com.pelviza.dhealth.MyApplication;

/**
 * Button listener for alert dialogs.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener
{

  public final int action;

  public DialogButtonListener(int action)
  {
    this.action = action;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    switch (action) {
      case 0:
        dialog.dismiss();
        break;

      case 1:
        dialog.dismiss();
        break;

      case 2:
        dialog.dismiss();
        break;

      case 3:
        dialog.dismiss();
        break;

      case 4:
        MyApplication.jobManager.addJobInBackground(new LogoutJob());
        break;

      case 5:
        dialog.dismiss();
        break;

      case 6:
        dialog.dismiss();
        break;

      default:
        Params eventType = s0_2.k(1000);
        MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(eventType, 9));
        break;
    }
  }
}
