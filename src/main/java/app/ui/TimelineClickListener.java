package app.ui;

import android.view.View;

import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;

import app.events.DispatchAdapter;

import alert.AlertDialogBuilder;
import alert.AlertParams;

import dialog.DispatchDialogListener;

/**
 * LastSyncItem uses kind 0 for the sync icon and kind 1 for the title.
 */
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
                // Starts the shared spinner and clears syncing, so later binds no longer cancel
                // it.
                view.startAnimation(item.spinner);
                item.syncing = Boolean.FALSE;
                TimeLineFragment.observeData((TimeLineFragment) item.host.target, false);
                break;
            }
            default: {
                DispatchAdapter adapter = owner.host;
                // Asks for confirmation first. Only the positive button dispatches to the adapter;
                // the negative one just dismisses.
                AlertDialogBuilder builder = new AlertDialogBuilder(((TimeLineFragment) adapter.target).getContext());
                AlertParams params = builder.params;
                params.title = params.context.getText(2131952177);
                builder.setPositiveButton(2131952122, new DispatchDialogListener(0, adapter))
                        .setNegativeButton(2131951777, null)
                        .create()
                        .show();
                break;
            }
        }
    }
}
