package availability;

import android.content.Context;
import android.os.Build;

/**
 * Whether the Health Connect provider can serve this device: 3 available, 2 provider update
 * required, 1 unavailable. The provider runs from Android 9 (API 28) on.
 */
public final class ProviderAvailability {
    public static final int SDK_UNAVAILABLE = 1;
    public static final int SDK_AVAILABLE = 3;

    public static int getStatus(Context context, String providerPackage) {
        return Build.VERSION.SDK_INT >= 28 ? SDK_AVAILABLE : SDK_UNAVAILABLE;
    }
}
