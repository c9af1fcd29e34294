/*
 * Registers this device with the backend by posting its stored registration id, installation id,
 * app version code and hardware details to api/device/Register under CommonUtils.getBaseUrl().
 * InstanceIDListenerService starts it whenever a new token arrives. IntentService runs
 * onHandleIntent on a worker thread, which is why the blocking post and the sleeps between
 * attempts may run here.
 */
package my.com.pelviza.dhealth.fcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.health.util.ApiClient;
import app.health.util.CommonUtils;

import java.util.HashMap;
import java.util.Random;

public class RegistrationIntentService extends IntentService {
    public RegistrationIntentService() {
        super("RegIntentService");
    }

    /**
     * Read by Device while it loads the stored registration id.
     */
    public static final int DEFAULT_ID = 0;

    @Override
    public final void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Yields an empty string when no id is stored, and the request is still sent with that
        // value.
        String registrationId = sharedPreferences.getString("registrationID", "");
        Context context = getApplicationContext();
        Random random = ApiClient.random;
        String path = CommonUtils.getBaseUrl() + "api/device/Register";
        HashMap<Object, Object> params = new HashMap<>();
        // The same DeviceType value that Device assigns to its own field.
        params.put("DeviceType", 2);
        params.put("RegistrationID", registrationId);
        params.put("DeviceId", CommonUtils.getInstallationId(context));
        // Stays -1 when the package info cannot be found.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // version code stays -1
        }
        params.put("GuiVersion", versionCode);
        params.put("Manufacturer", Build.MANUFACTURER);
        params.put("ModelName", Build.MODEL);

        // Retries up to 5 times, doubling the wait after each failure
        long interval = random.nextInt(1000) + 2000;
        // At most five posts are made. A post that returns without throwing ends the loop, and
        // after the fifth failure the loop ends without sleeping.
        for (int i = 1; i <= 5; i++) {
            try {
                ApiClient.post(path, params);
                TextUtils.isEmpty(registrationId);
                break;
            } catch (Exception e) {
                e.printStackTrace();

                if (i != 5) {
                    try {
                        Thread.sleep(interval);
                        interval = interval * 2;
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag that sleep cleared, then abandons the
                        // remaining attempts.
                        Thread.currentThread().interrupt();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }
}
