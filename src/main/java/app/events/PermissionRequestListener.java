/*
 * Handles the OK button of the rationale dialog by requesting the stored permissions with the
 * stored code through C.h.e, the same call made when no rationale is shown.
 */
package app.events;

import android.app.Activity;
import android.content.DialogInterface;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final String[] permissions;
    public final int code;

    public PermissionRequestListener(Activity activity, String[] permissions, int code) {
        this.activity = activity;
        this.permissions = permissions;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        C.h.e(activity, permissions, code);
    }
}
