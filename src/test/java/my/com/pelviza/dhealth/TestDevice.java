package my.com.pelviza.dhealth;

import android.health.connect.aidl.IHealthConnectService;

import androidx.work.testing.WorkManagerTestInitHelper;

import client.ServiceHealthClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import permission.PermissionState;

/** The device the app runs on in tests: what a phone with Health Connect has and Robolectric lacks. */
public final class TestDevice {

    private TestDevice() {
    }

    /**
     * Publishes the platform's Health Connect service, so the library finds Health Connect available, with the
     * app's health permissions granted, and starts WorkManager as the
     * merged manifest's startup provider does on a phone; a fresh event bus as on a freshly started app.
     */
    public static void installHealthConnect() {
        try {
            TestAccounts.newBus();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ShadowServiceManager.addBinderService("healthconnect", IHealthConnectService.class, new IHealthConnectService.Default());
        ServiceHealthClient.GRANTED.addAll(new PermissionState(25).permissions);
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
    }
}
