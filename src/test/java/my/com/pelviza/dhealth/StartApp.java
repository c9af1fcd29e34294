package my.com.pelviza.dhealth;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import fcmserver.FcmServer;

import java.time.Duration;

import my.com.pelviza.dhealth.fcm.FcmListenerService;
import my.com.pelviza.dhealth.ui.SplashScreenActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app from its launcher with the backend stand-in running (and the FCM
 * stand-in handing the app's messaging service its push token, as Google's servers do), follows
 * the screens it opens, and shows the one it reached by its visible text (Robolectric's native graphics,
 * which a screenshot needs, does not load its fonts on these machines).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void launch() throws Exception {
        TestBackend.get();
        TestDevice.installHealthConnect();
        FcmServer.issueToken(Robolectric.setupService(FcmListenerService.class));
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                step = 0;
            }
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("Reached " + activity.getClass().getName() + "\n" + text);
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
