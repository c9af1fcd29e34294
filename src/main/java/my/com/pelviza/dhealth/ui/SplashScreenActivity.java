/*
 * Launch screen that starts RegistrationIntentService, prepares the remote config and routes the
 * user to login, main or registration. onCreate applies the minimum fetch interval and loads
 * defaults from an XML resource into a map. It stores those defaults, then chains a fetch of
 * remote values. navigateToNextScreen picks the destination from the stored access token and the
 * user's first-login flag, and forwards any launch extras.
 */
package my.com.pelviza.dhealth.ui;

import B0.c_2;

import M5.g_2;

import app.events.HealthHelper;
import helper.HealthDataListener;
import helper.HealthResultListener;

import N5.e_2;
import N5.f_2;
import N5.i_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.fcm.RegistrationIntentService;
import my.com.pelviza.dhealth.model.User;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import q4.n_2;

@SuppressLint("CustomSplashScreen")
public class SplashScreenActivity extends AppCompatActivity implements HealthDataListener, HealthResultListener {

    /**
     * Tied to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * No token leads to login. With a token, a user whose FirstTimeLoginFlag is true goes to
     * RegisterActivity, and anyone else, including a missing user, goes to MainActivity.
     */
    public final void navigateToNextScreen() {

        Intent intent;
        if (TextUtils.isEmpty(HealthHelper.getAccessToken(this))) {

            //to login flow
            intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
        } else {

            //navigate to register if first time login flag true
            //else goto main
            User user = HealthHelper.getUser();
            if (user == null || !user.FirstTimeLoginFlag)
                intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            else
                intent = new Intent(SplashScreenActivity.this, RegisterActivity.class);
        }

        //cater notification
        Bundle bundle = SplashScreenActivity.this.getIntent().getExtras();
        // Launch extras, such as those from a notification, are copied so the next screen receives
        // them.
        if (bundle != null) intent.putExtras(bundle);

        SplashScreenActivity.this.startActivity(intent);
        SplashScreenActivity.this.finish();
        // Called right after finish() so this switch uses a fade in place of the default
        // animation.
        SplashScreenActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startService(new Intent(SplashScreenActivity.this, RegistrationIntentService.class));

        app.analytics.DirectExecutor directExecutor = new app.analytics.DirectExecutor(0);
        M5.b_2 remoteConfig = M5.b_2.a();

        //set the minimum fetch interval of the remote config
        g_2 settingsBuilder = new g_2();
        // 3600 is the minimum fetch interval written into the settings that are applied on
        // remoteConfig's executor.
        settingsBuilder.a = 3600L;
        g_2 settings = new g_2();
        settings.a = settingsBuilder.a;
        J5.h settingsTask = new J5.h(remoteConfig, 1, settings);
        Executor executor = remoteConfig.c;
        Tasks.call(executor, settingsTask);

        //load the remote config defaults from xml
        Context context = remoteConfig.a;
        // Expects entries shaped as entry with key and value children, so
        // <entry><key>k</key><value>v</value></entry> yields {k=v}. An entry missing its key or
        // its value is dropped, and text outside key or value tags is ignored.
        HashMap<String, String> defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources != null) {
                XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);

                String name_tag = null;
                String key = null;
                String value = null;
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        name_tag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null)
                                defaults.put(key, value);
                            key = null;
                            value = null;
                        }
                        // Clearing name_tag on every end tag keeps whitespace after </key> from
                        // overwriting the key.
                        name_tag = null;
                    } else if (eventType == XmlPullParser.TEXT) {
                        if (name_tag != null) {
                            switch (name_tag) {
                                case "key":
                                    key = parser.getText();
                                    break;
                                case "value":
                                    value = parser.getText();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException ignored) {
        }

        // A parse error leaves defaults holding whatever entries were read before it, and those
        // are still applied here.
        try {
            e_2 containerBuilder = f_2.c();
            containerBuilder.a = new JSONObject(defaults);
            f_2 container = containerBuilder.a();

            // The defaults map becomes a JSON object inside a container handed to remoteConfig.f;
            // a JSONException skips storing the defaults.
            remoteConfig.f.d(container).m(directExecutor, new B0.b_2(14));
        } catch (JSONException ex) {
            Tasks.forResult(null);
        }

        //fetch and activate the remote config
        i_2 fetchHandler = remoteConfig.g;
        N5.l_2 metadataClient = fetchHandler.g;
        // Uses the stored interval, falling back to i_2.i, and adds the fetch-type header to a
        // copy of the handler's headers so the shared map is left unchanged.
        long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", i_2.i);
        HashMap<String, String> fetchTypeHeaders = new HashMap<>(fetchHandler.h);
        fetchTypeHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        n_2 cachedTask = fetchHandler.e.b();
        D2.k_2 fetchContinuation = new D2.k_2(fetchHandler, minimumFetchInterval, fetchTypeHeaders);
        // Chained after the cached task: the fetch continuation, a step on directExecutor, M5.a_2
        // on remoteConfig's executor, and last a completion listener holding this activity.
        cachedTask.h(fetchHandler.c, fetchContinuation).m(directExecutor, new B0.b_2(15)).m(executor, new M5.a_2(remoteConfig)).c(new c_2(this, 14, this));
    }
}
