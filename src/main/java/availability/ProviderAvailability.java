package availability;

import android.content.Context;

import androidx.health.connect.client.HealthConnectClient;

/**
 * Whether the Health Connect provider can serve this device: 3 available, 2 provider update
 * required, 1 unavailable, as the Health Connect client library reports it.
 */
public final class ProviderAvailability {
    public static final int SDK_UNAVAILABLE = 1;
    public static final int SDK_AVAILABLE = 3;

    public static int getStatus(Context context, String providerPackage) {
        return HealthConnectClient.getSdkStatus(context, providerPackage);
    }
}
