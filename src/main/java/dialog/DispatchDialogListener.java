package dialog;

import android.content.DialogInterface;

import app.events.DispatchAdapter;

import my.com.pelviza.dhealth.ui.profile.TimeLineFragment;

/**
 * Dialog buttons on a timeline host; kind 0 confirms a re-sync, which re-reads the platform data
 * and reloads the timeline.
 */
public final class DispatchDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DispatchAdapter adapter;

    public DispatchDialogListener(int kind, DispatchAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                TimeLineFragment.observeData((TimeLineFragment) adapter.target, false);
                break;
        }
    }
}
