package services;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The mobile-services flavour of the device: Google Play services, Huawei Mobile Services, or
 * neither, by which of their core packages is installed.
 */
public enum MobileServices {
    GMS, HMS, NONE;

    public static MobileServices detect(Context context) {
        if (installed(context, "com.google.android.gms")) {
            return GMS;
        }
        if (installed(context, "com.huawei.hwid")) {
            return HMS;
        }
        return NONE;
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
