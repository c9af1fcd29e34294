package my.com.pelviza.dhealth;

import android.health.connect.aidl.IHealthConnectService;

import org.robolectric.shadows.ShadowServiceManager;

/** The device the app runs on in tests: what a phone with Health Connect has and Robolectric lacks. */
public final class TestDevice {

    private TestDevice() {
    }

    /** Publishes the platform's Health Connect service, so the library finds Health Connect available. */
    public static void installHealthConnect() {
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class, new IHealthConnectService.Default());
    }
}
