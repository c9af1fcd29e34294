/*
 * Tests push messaging on a Robolectric device, from the push token and incoming messages through
 * to crash-collection flags. startOnDeviceWith installs a Play services or HMS package and reruns
 * the application's start. The FCM test server hands tokens and data messages to
 * FcmListenerService. The tests then check what that leaves behind: the stored registration ID,
 * the started RegistrationIntentService, the backend's device record, posted notifications and
 * their pending intents, started activities and crash-collection flags. Each test gets the device
 * setup and the app field from the method run before it.
 */
package my.com.pelviza.dhealth;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.health.util.CommonUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.huawei.agconnect.crash.AGConnectCrash;

import appcore.DefaultApp;

import crash.CrashReporter;

import crashcore.CollectionSettings;

import fcmserver.FcmServer;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.com.pelviza.dhealth.fcm.FcmListenerService;
import my.com.pelviza.dhealth.fcm.RegistrationIntentService;
import my.com.pelviza.dhealth.ui.NotificationActivity;
import my.com.pelviza.dhealth.ui.SplashScreenActivity;
import my.com.pelviza.dhealth.ui.competition.CompetitionDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push registration, incoming pushes, tray opens, crash reporting, and the services the start brings up. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The Robolectric application cast to the app's own class; it is set again before every test,
     * so no test sees another's instance.
     */
    private MyApplication app;

    @Before
    public void device() {
        // Resets the event bus, publishes Health Connect with permissions granted and starts the
        // test WorkManager, so the app's start-up finds what a phone would offer.
        TestDevice.installHealthConnect();
        // Starts the backend server once per JVM (port from backend.port, default 18765), so
        // registration and login requests have somewhere to go.
        TestBackend.get();
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Installs Play services or HMS core on the device and starts the application on it again, Firebase's init provider first. */
    void startOnDeviceWith(String servicesPackage) {
        // The package is registered under the given name in both the package info and its
        // application info before the restart, so the rerun start sees it installed.
        PackageInfo info = new PackageInfo();
        info.packageName = servicesPackage;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = servicesPackage;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The init provider sets up the default FirebaseApp, which FirebaseMessaging.getInstance()
        // and the crash reporter need once the start runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // Reruns the application's start now that the services package is visible, so its start-up
        // choices are made for that device.
        app.onCreate();
    }

    /**
     * The default preferences, where FcmListenerService keeps the token under "registrationID".
     */
    SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void startOnGmsAsksFirebaseForTheTokenAndTheSplashRegistersTheOneHandedToOnNewToken() throws Exception {
        startOnDeviceWith("com.google.android.gms");
        Task<String> fetch = FirebaseMessaging.getInstance().getToken();
        // until idles the main looper in 50 ms steps, at most 300 times, and throws "timed out" if
        // the fetch never completes.
        TestAccounts.until(fetch::isComplete);
        // Asking Firebase for the token stores nothing by itself; the key stays empty until a
        // token reaches onNewToken.
        assertNull(prefs().getString("registrationID", null));
        // issueToken gives the service a token and returns it, so the backend record can be
        // compared with it later.
        String token = FcmServer.issueToken(Robolectric.setupService(FcmListenerService.class));
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The splash starts RegistrationIntentService instead of registering itself, so the test
        // takes that intent from the started-service queue.
        Intent registration = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        // handleIntent runs the service's work on the test thread, so the backend holds the
        // registration once it returns.
        Robolectric.buildIntentService(RegistrationIntentService.class, registration).create().handleIntent();
        // The backend keys devices by the app's installation ID, not by the token.
        JsonObject device = TestBackend.get().device(CommonUtils.getInstallationId(app));
        assertEquals(token, device.get("RegistrationID").getAsString());
        // DeviceType "2" is the same value the test login sends as its device type.
        assertEquals("2", device.get("DeviceType").getAsString());
    }

    @Test
    public void aNewTokenIsSavedAndRegisteredAgain() {
        // Called on a fresh service with no app restart; the token must be saved and registration
        // started from onNewToken alone.
        Robolectric.setupService(FcmListenerService.class).onNewToken("rotated-token");
        assertEquals("rotated-token", prefs().getString("registrationID", null));
        assertEquals(RegistrationIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Hands one data message to a fresh FcmListenerService and returns the single notification it
     * posted; the size check fails if the tray held anything else.
     */
    static Notification deliver(Map<String, String> data) {
        Context context = RuntimeEnvironment.getApplication();
        FcmServer.deliver(Robolectric.setupService(FcmListenerService.class), data);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void dataMessagePostsANotificationThatOpensNotificationActivityWithTheData() {
        // Map.of rejects null values and duplicate keys, so every message here carries only the
        // keys listed.
        Notification shown = deliver(Map.of("Title", "Your weekly report is ready", "RelatedId", "https://example.com/r",
                "NotificationType", "1"));
        // With no "Text" key, the Title value becomes the notification's body text.
        assertEquals("Your weekly report is ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow keeps the intent wrapped in the content PendingIntent, which is what a tap in
        // the tray would start.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("1", opens.getStringExtra("NotificationType"));
        assertEquals("https://example.com/r", opens.getStringExtra("RelatedId"));
    }

    @Test
    public void dataMessageWithoutATypePostsANotificationThatOpensNotificationActivity() {
        // Without NotificationType or RelatedId the tap target is still NotificationActivity, so a
        // missing type has a default route.
        Notification shown = deliver(Map.of("Title", "Welcome aboard"));
        assertEquals("Welcome aboard", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void notificationsOpenedWhileSignedOutDoNotKeepTheSpinner() {
        // open holds the job queue while the screen is built, and no session is stored, so the
        // screen starts signed out.
        NotificationActivity screen = TestAccounts.open(NotificationActivity.class,
                new Intent(app, NotificationActivity.class).putExtra("Title", "Welcome aboard"));
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void competitionMessageOpensItsDetailAboveTheMainScreen() {
        // Type "5" carries a Text key, which wins over Title as the body; RelatedId "3" names the
        // competition.
        Notification shown = deliver(Map.of("Title", "Step Up", "Text", "You joined", "RelatedId", "3", "NotificationType", "5"));
        assertEquals("You joined", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The pending intent holds two intents: MainActivity at the bottom, with CLEAR_TASK so
        // older screens are dropped, and the competition detail on top, so Back leads to the
        // dashboard.
        Intent[] stack = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        assertTrue((stack[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(CompetitionDetailActivity.class.getName(), stack[1].getComponent().getClassName());
        assertEquals("3", stack[1].getStringExtra("COMPETITION_ID"));
        assertTrue(stack[1].getBooleanExtra("DEEPLINK_TO_DETAIL", false));
    }

    @Test
    public void pushOpenedFromTheTrayReachesNotificationActivityThroughTheSplash() throws Exception {
        // Signs in against the backend with the profile already filled, so the splash routes to
        // MainActivity rather than registration.
        TestAccounts.login("tray@push.test", false);
        Intent tray = new Intent(app, SplashScreenActivity.class).putExtra("NotificationType", "3").putExtra("RelatedId", "See you at 8");
        Robolectric.buildActivity(SplashScreenActivity.class, tray).setup();
        // A one-element array lets the lambda store the intent it polled.
        Intent[] main = new Intent[1];
        // The splash routes after a delay, so the looper is idled until an activity start appears.
        TestAccounts.until(() -> (main[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // MainActivity is built with the splash's intent, so the notification extras arrive
        // through it.
        Robolectric.buildActivity(MainActivity.class, main[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opens = shadowOf(app).getNextStartedActivity();
        // Skips any other screens MainActivity started until the NotificationActivity start is
        // found.
        while (opens != null && !NotificationActivity.class.getName().equals(opens.getComponent().getClassName())) {
            opens = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("3", opens.getStringExtra("NotificationType"));
        assertEquals("See you at 8", opens.getStringExtra("RelatedId"));
        // putExtra changes main[0] itself, so this second MainActivity gets type "5" and RelatedId
        // "3" in place of the earlier extras.
        Robolectric.buildActivity(MainActivity.class, main[0].putExtra("NotificationType", "5").putExtra("RelatedId", "3")).setup();
        // The search goes on from the NotificationActivity intent already found, pulling later
        // starts until the competition detail appears.
        while (opens != null && !CompetitionDetailActivity.class.getName().equals(opens.getComponent().getClassName())) {
            opens = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("3", opens.getStringExtra("COMPETITION_ID"));
        assertTrue(opens.getBooleanExtra("DEEPLINK_TO_DETAIL", false));
    }

    @Test
    public void gmsStartTurnsCrashlyticsCollectionOnAndStoresTheFlag() {
        // Reaches the crash reporter's collection settings through the app's component registry,
        // so both its stored flag and its in-memory flag can be set.
        CollectionSettings settings = ((CrashReporter) DefaultApp.getInstance().getComponent(CrashReporter.class)).core.collectionSettings;
        ((SharedPreferences) settings.preferences).edit().putBoolean("firebase_crashlytics_collection_enabled", false).commit();
        // The stored flag and the in-memory flag are both turned off, so the assertions can only
        // pass if the GMS start turns them on.
        settings.collectionEnabled = false;
        startOnDeviceWith("com.google.android.gms");
        assertTrue(settings.isCollectionEnabled());
        assertTrue(((SharedPreferences) settings.preferences).getBoolean("firebase_crashlytics_collection_enabled", false));
    }

    @Test
    public void hmsStartEnablesAgConnectCrashCollectionOnly() throws Exception {
        // Collection is turned off first, so the assertion shows the HMS start turned it on.
        AGConnectCrash.getInstance().enableCrashCollection(false);
        startOnDeviceWith("com.huawei.hwid");
        // No getter is used; the private field is read by reflection to see the state the start
        // left.
        Field enabled = AGConnectCrash.class.getDeclaredField("collectionEnabled");
        enabled.setAccessible(true);
        assertTrue((Boolean) enabled.get(AGConnectCrash.getInstance()));
    }
}
