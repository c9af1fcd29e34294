/*
 * Click listener that, for kind 5, asks the held activity for the held permissions; every other
 * kind ignores the click.
 */
package actions;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * A banner action; kind 5 asks again for the given permissions (request 3224).
 */
public final class ActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final String[] permissions;

    public ActionListener(Activity activity, int kind, String[] permissions) {
        this.activity = activity;
        this.kind = kind;
        this.permissions = permissions;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            // The answer reaches the activity's onRequestPermissionsResult with code 3224, and
            // that handler must match this number.
            ActivityCompat.requestPermissions(activity, permissions, 3224);
        }
    }
}
