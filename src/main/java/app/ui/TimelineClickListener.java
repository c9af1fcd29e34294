/*
 * Handles the two taps on a LastSyncItem. Kind 0, on the icon, spins the icon and calls
 * observeData on the owning timeline fragment. Any other kind, on the title, opens a confirmation
 * dialog whose OK button hands the adapter to DispatchDialogListener. The adapter's target must be
 * a TimeLineFragment.
 */
package app.ui;

import android.view.View;

import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;

import app.events.DispatchAdapter;

import g.f_2;
import g.i_2;

import dialog.DispatchDialogListener;
import my.com.pelviza.dhealth.R;

public final class TimelineClickListener implements View.OnClickListener {
    public final LastSyncItem owner;
    public final int kind;


    public TimelineClickListener(LastSyncItem pOwner, int pKind) {
        kind = pKind;
        owner = pOwner;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                LastSyncItem item = owner;
                view.startAnimation(item.spinner);
                // Clearing syncing stops the next bind from cancelling the spinner.
                item.syncing = Boolean.FALSE;
                TimeLineFragment.observeData((TimeLineFragment) item.host.target, false);
                break;
            }
            default: {
                DispatchAdapter adapter = owner.host;
                i_2 builder = new i_2(((TimeLineFragment) adapter.target).getContext());
                f_2 params = builder.a;
                builder.setTitle(params.a.getText(R.string.resync_title));
                builder.setPositiveButton(R.string.ok, new DispatchDialogListener(0, adapter))
                        .setNegativeButton(R.string.cancel, null)
                        .create()
                        .show();
                break;
            }
        }
    }
}
