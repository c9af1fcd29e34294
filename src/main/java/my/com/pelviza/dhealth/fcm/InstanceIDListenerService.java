/*
 * When Firebase issues a new messaging token, saves it with HealthHelper.saveRegistrationId and
 * then starts RegistrationIntentService to register the device.
 */
package my.com.pelviza.dhealth.fcm;

import android.content.Intent;

import app.events.HealthHelper;

import com.google.firebase.messaging.FirebaseMessagingService;

public class InstanceIDListenerService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String s) {
        HealthHelper.saveRegistrationId(getApplicationContext(), s);
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
