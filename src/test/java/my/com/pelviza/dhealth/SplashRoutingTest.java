/*
 * Tests the application's start and where SplashScreenActivity sends the user. The choice depends
 * on the "access_token" in the default preferences and the "user" JSON in the DispatchAdapter
 * preferences. With no token it goes to LoginActivity, with FirstTimeLoginFlag true to
 * RegisterActivity, and with false to MainActivity, which gets the launch extras. storeSession
 * must run before the splash is built, since the splash reads the session when it starts.
 */
package my.com.pelviza.dhealth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.events.DispatchAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import my.com.pelviza.dhealth.ui.LoginActivity;
import my.com.pelviza.dhealth.ui.RegisterActivity;
import my.com.pelviza.dhealth.ui.SplashScreenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The application starts, and the launcher routes by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Before
    public void device() {
        TestDevice.installHealthConnect();
    }

    /**
     * Builds the splash and idles the main looper in 100 ms steps, at most 100 times (10 s of
     * looper time), and returns the first screen started. It throws if none was started in that
     * time.
     */
    static Intent routeFromSplash() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("the splash screen opened no screen");
    }

    static void storeSession(String token, boolean firstTime) {
        // The token goes to the default preferences; storeSession and login both write it there.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("access_token", token).commit();
        ((SharedPreferences) DispatchAdapter.getInstance().target).edit()
                .putString("user", "{\"UserId\":\"7\",\"FullName\":\"Ann\",\"FirstTimeLoginFlag\":" + firstTime + "}").commit();
    }

    @Test
    public void applicationStartsAndRoutesToLoginWithoutToken() {
        // The job manager is set by the application's start, so a non-null value shows
        // MyApplication ran.
        assertNotNull(MyApplication.jobManager);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void firstTimeUserGoesToRegister() {
        storeSession("token-1", true);
        assertEquals(RegisterActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }

    @Test
    public void knownUserGoesToMainWithTheLaunchExtras() {
        storeSession("token-2", false);
        // The extra checks that the splash passes launch extras on to the next screen.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class).putExtra("NotificationType", "3");
        Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        Intent next = null;
        // The same polling as routeFromSplash, done inline because this splash is built from a
        // custom launch intent.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("NotificationType"));
    }
}
