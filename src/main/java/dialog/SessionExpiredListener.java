/*
 * Handles the session-expired dialog's button. Kind 1 sends the user back to login through
 * LoginActivity.restartLogin. Any other kind does nothing, and which button was pressed is
 * ignored.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import my.com.pelviza.dhealth.ui.LoginActivity;

/**
 * The session-expired dialog's button; kind 1 goes back to the login screen.
 */
public final class SessionExpiredListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;

    public SessionExpiredListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                LoginActivity.restartLogin(context);
                return;
        }
    }
}
