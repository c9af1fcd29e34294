package detect;

import android.content.Context;

import availability.ProviderAvailability;
import services.MobileServices;

/**
 * Which health platform the device offers: Health Connect when its provider can serve the
 * device, else Google Fit on Google Play services, else Huawei Health.
 */
public final class DeviceDetector {

    public enum Platform {
        HUAWEI, HEALTH_CONNECT, GOOGLE_FIT
    }

    public static Platform detectPlatform(Context context) {
        if (ProviderAvailability.getStatus(context, "com.google.android.apps.healthdata") == ProviderAvailability.SDK_AVAILABLE) {
            return Platform.HEALTH_CONNECT;
        }
        return MobileServices.detect(context) == MobileServices.GMS ? Platform.GOOGLE_FIT : Platform.HUAWEI;
    }
}
