/*
 * Handles dialog button clicks. Kind 1 opens the system "app details" settings page for this
 * package, where the user can grant permissions. Any other kind does nothing, and the button that
 * was pressed is ignored.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Dialog buttons; kind 1 opens the app's system settings page, where permissions are granted.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public DialogActionListener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                // The data URI has the form "package:" followed by the app's package name, which
                // is how the settings screen picks the app to show.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
        }
    }
}
