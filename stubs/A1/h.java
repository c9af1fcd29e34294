// Stands in for a grab-bag of library helpers (Play services check, header seconds, the base font loader); holds only the members the app's code uses.
package A1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class h {
    /**
     * Google Play services on this device, as a 1-based status: 1 available, 2 needs an update,
     * 3 missing or unusable.
     */
    public static int n(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status == ConnectionResult.SUCCESS) {
            return 1;
        }
        return status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ? 2 : 3;
    }

    /**
     * Seconds from a header value; a value that is not a number gives -1, and one beyond int
     * range gives Integer.MAX_VALUE.
     */
    public static int w(String value) {
        try {
            long seconds = Long.parseLong(value);
            return seconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) Math.max(seconds, 0);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Loads a font family given as files; this base loader has none to read and gives null.
     */
    public Typeface i(Context context, F.g_2 entry, Resources resources, int style) {
        return null;
    }
}
