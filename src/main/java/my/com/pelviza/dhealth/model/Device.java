/*
 * Gathers the values that identify this device in one object: installation id, stored registration
 * id, device type 2, a fixed GUI version string, manufacturer and model. All fields are private,
 * are set once by the constructor and have no accessors.
 */
package my.com.pelviza.dhealth.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import app.health.util.CommonUtils;

import my.com.pelviza.dhealth.fcm.RegistrationIntentService;

public class Device {
    private int DeviceType = 2;
    private String GuiVersion, Manufacturer, DeviceID, RegistrationID, ModelName;

    public Device(Context context) {
        this.DeviceID = CommonUtils.getInstallationId(context);
        int defaultValue = RegistrationIntentService.DEFAULT_ID;
        // Without a context no preferences can be read, so the registration id becomes an empty
        // string, the same value used when none is stored.
        if (context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            this.RegistrationID = preferences.getString("registrationID", "");
        }
        else {
            RegistrationID = "";
        }
        // A fixed literal, whereas RegistrationIntentService sends the package's numeric version
        // code.
        GuiVersion = "1.0.35";
        Manufacturer = Build.MANUFACTURER;
        ModelName = Build.MODEL;
    }
}
