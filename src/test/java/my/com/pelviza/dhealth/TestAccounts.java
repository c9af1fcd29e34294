package my.com.pelviza.dhealth;

import android.os.Looper;
import android.preference.PreferenceManager;

import app.events.DispatchAdapter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import my.com.pelviza.dhealth.model.User;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in member for the tests of screens behind the login: the e-mail code is read as a person
 * reads the server's log, and the session is kept where the login job keeps it.
 */
public final class TestAccounts {

    private TestAccounts() {
    }

    public static User login(String email, boolean firstTime) throws Exception {
        String base = TestBackend.get().baseUrl();
        call("POST", base + "Api/Account/GetVerificationCode?email=" + email, null, null);
        String code = TestBackend.get().lastVerificationCode(email);
        String json = call("POST", base + "Api/Account/Login", null, "{\"Email\":\"" + email + "\",\"VerificationCode\":\"" + code
                + "\",\"Device\":{\"DeviceType\":2,\"DeviceID\":\"test-" + email + "\",\"GuiVersion\":\"1.0.35\"}}");
        User user = User.deserialize(json);
        if (!firstTime) {
            json = call("POST", base + "Api/Account/UpdateProfile", user.AccessToken, "{\"FullName\":\"" + email.split("@")[0]
                    + "\",\"Height\":\"170\",\"Weight\":\"65\",\"GenderType\":\"1\",\"AgeGroup\":\"2\",\"FirstTimeLoginFlag\":true}");
            String token = user.AccessToken;
            user = User.deserialize(json);
            user.AccessToken = token;
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("access_token", user.AccessToken).commit();
        DispatchAdapter.getInstance().putPreference(user.toJson(), "user");
        return user;
    }

    /**
     * A fresh default event bus for a test: the old one's main-thread poster stays marked busy when a
     * test ends with an event queued on the looper that Robolectric then resets, and delivers nothing after.
     */
    public static void newBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Builds a screen up to resumed with the job queue held, so the jobs it queues in onCreate answer
     * after it subscribes in onStart (as on a device, where the launch outruns the network).
     */
    public static <T extends android.app.Activity> T open(Class<T> screen, android.content.Intent intent) {
        MyApplication.jobManager.stop();
        try {
            return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
        } finally {
            MyApplication.jobManager.start();
        }
    }

    /** Runs the main looper until the condition holds (jobs run on the job queue's threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static String call(String method, String url, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            if (body != null) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (connection.getResponseCode() != 200) {
            throw new AssertionError(method + " " + url + " -> " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
