/*
 * Asks the user for permissions through ActivityCompat. The answer comes back to the activity's
 * onRequestPermissionsResult with the same request code.
 */
package core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityHelper {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
