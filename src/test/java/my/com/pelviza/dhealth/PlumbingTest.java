/*
 * Checks that a SetGoalJob queued on MyApplication.jobManager reaches the backend and that its
 * outcome comes back as events to a subscriber registered through HealthHelper. The subscriber
 * records events in arrival order, so a test reads the success GoalHolderO, or the
 * ExceptionWrapper followed by GoalUpdateFailedEvent, by index. Registration happens after Health
 * Connect and the backend are set up, and unregistration after each test.
 */
package my.com.pelviza.dhealth;

import android.content.Intent;

import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.GoalHolderO;
import app.events.model.GoalUpdateFailedEvent;
import app.job.SetGoalJob;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.ui.WebActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A job on MyApplication.jobManager talks to the backend and its events reach HealthHelper's subscribers
 * (error code 1006: AccountTest.expiredSessionLogsOutWithAMessageAndReturnsToLogin; Content-Length: 0: AccountTest's logins).
 */
@RunWith(RobolectricTestRunner.class)
public class PlumbingTest {

    /** A subscriber as the screens are: registered through HealthHelper, events on the main thread. */
    public static class Subscriber {
        /**
         * Filled in arrival order; the tests read indexes 0 and 1 and wait on its size.
         */
        public final List<Object> events = new ArrayList<>();

        public void onEventMainThread(GoalHolderO event) {
            events.add(event);
        }

        public void onEventMainThread(ExceptionWrapper event) {
            events.add(event);
        }

        public void onEventMainThread(GoalUpdateFailedEvent event) {
            events.add(event);
        }
    }

    /**
     * JUnit makes a new test instance per test, so each test gets its own subscriber with an empty
     * list.
     */
    private final Subscriber subscriber = new Subscriber();

    @Before
    public void register() {
        TestDevice.installHealthConnect();
        TestBackend.get();
        HealthHelper.register(subscriber);
    }

    @After
    public void unregister() {
        // Without this, a finished test's subscriber would stay registered and keep receiving
        // later tests' events.
        HealthHelper.unregisterSubscriber(subscriber);
    }

    @Test
    public void queuedJobReachesTheBackendAndItsResultEventTheSubscriber() throws Exception {
        TestAccounts.login("goal@plumbing.test", false);
        MyApplication.jobManager.addJobInBackground(new SetGoalJob(12000));
        TestAccounts.until(() -> !subscriber.events.isEmpty());
        // The goal value is compared with a 0.01 tolerance, so it is read as a floating value that
        // must equal 12000.
        assertEquals(12000, ((GoalHolderO) subscriber.events.get(0)).goal.getValue(), 0.01);
    }

    @Test
    public void errorBodyReachesTheSubscriberAndTheScreenWithTheServersMessage() throws Exception {
        TestAccounts.login("bad-goal@plumbing.test", false);
        // A WebActivity is set up so a screen is running when the error arrives; the toast checked
        // at the end must carry the server's message.
        Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("WebActivity.URL", "about:blank")).setup();
        MyApplication.jobManager.addJobInBackground(new SetGoalJob(-5));
        // A goal of -5 is rejected by the backend, giving two events: the ExceptionWrapper first,
        // then GoalUpdateFailedEvent.
        TestAccounts.until(() -> subscriber.events.size() == 2);
        MyException error = (MyException) ((ExceptionWrapper) subscriber.events.get(0)).cause;
        assertEquals("Value must be a positive number of steps", error.getErrorMessage());
        assertTrue(subscriber.events.get(1) instanceof GoalUpdateFailedEvent);
        assertEquals("Value must be a positive number of steps", ShadowToast.getTextOfLatestToast());
    }
}
