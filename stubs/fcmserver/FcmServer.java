// Stands in for Google's FCM servers: hands this install's push token to the app's messaging service (onNewToken) and delivers data messages to it.
package fcmserver;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.UUID;

public final class FcmServer {

    public static synchronized String issueToken(FirebaseMessagingService service) {
        SharedPreferences prefs = service.getApplicationContext().getSharedPreferences("fcm_server_standin", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        service.onNewToken(token);
        return token;
    }

    public static void deliver(FirebaseMessagingService service, Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage.Builder("standin@fcm.googleapis.com").setData(data).build());
    }
}
