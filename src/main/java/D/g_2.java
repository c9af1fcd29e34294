package D;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under its short name.
 */
public final class g_2 {

    /**
     * PERMISSION_GRANTED or PERMISSION_DENIED for the given permission.
     */
    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
