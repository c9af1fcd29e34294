/*
 * Checks one permission for the context through ContextCompat. The result is
 * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextHelper {

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
