/*
 * Runs the app's health sync end to end under Robolectric against in-memory record stores, with
 * one test each for Health Connect, Google Fit, Huawei Health, the timeline re-sync, the
 * boot-started step service, the daily window and the hourly upload. Before each test the shared
 * static stores are emptied. Helpers fill those stores (walk, fit), read them back (fitHolds) and
 * sum the uploaded sessions (steps). grant() answers the permission prompt the activity has just
 * opened. Most checks poll the backend or the views through TestAccounts.until, because the
 * uploads run in background work or jobs.
 */
package my.com.pelviza.dhealth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.HeightRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.WeightRecord;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Energy;
import androidx.health.connect.client.units.Length;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.gson.JsonArray;
import com.huawei.hms.hihealth.DataController;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import U3.DataSource;
import U3.DataSourceId;

import app.events.HealthHelper;
import app.job.CreateMultiSessionHistoryJob;
import app.settings.PermissionSettingsHandler;
import app.settings.PlayerEventListener;
import client.ServiceHealthClient;
import my.com.pelviza.dhealth.service.TrackingTaskService;
import my.com.pelviza.dhealth.ui.LeaderboardActivity;
import my.com.pelviza.dhealth.model.User;
import androidx.recyclerview.widget.RecyclerView;
import steps.StepService;
import my.com.pelviza.dhealth.model.Session;
import permission.PermissionPresenter;
import permission.PermissionState;
import tracking.TrackingConfig;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import static org.robolectric.Shadows.shadowOf;

/** The health platform, its background sync, the session uploads and the step counter. */
@RunWith(RobolectricTestRunner.class)
public class HealthSyncTest {

    @Before
    public void device() throws InterruptedException {
        // The walks a minute back and the day's reads must fall on one local day: a run near midnight waits past it.
        LocalTime now = LocalTime.now();
        if (now.isAfter(LocalTime.of(23, 59)) || now.isBefore(LocalTime.of(0, 2))) {
            // Adding a full day and taking the remainder keeps the wait positive. At 23:59:30 the
            // plain gap to 00:02 is minus 86,250,000 ms, which becomes 150,000 ms (2.5 min). At
            // 00:01 it stays 60,000 ms.
            Thread.sleep((Duration.between(now, LocalTime.of(0, 2)).toMillis() + 86_400_000L) % 86_400_000L);
        }
        // These stores are static and outlive a single test, so records, grants, the Huawei
        // account and Huawei samples are cleared here to keep one test's data from reaching the
        // next.
        ServiceHealthClient.RECORDS.clear();
        ServiceHealthClient.GRANTED.clear();
        HuaweiIdAuthManager.account = null;
        DataController.STORE.clear();
    }

    /** Puts one step, distance and calorie record of a minute ending at the given time into Health Connect. */
    private static void walk(Instant end, long steps, Metadata metadata) {
        // Each record gets a fresh random key, so repeated walks add records and never replace
        // one. The distance is 0.7 m per step and the energy is steps / 20 kcal. For example, 1200
        // steps give 840 m and 60 kcal.
        Instant start = end.minusSeconds(60);
        ServiceHealthClient.RECORDS.put(UUID.randomUUID().toString(), new StepsRecord(start, null, end, null, steps, metadata));
        ServiceHealthClient.RECORDS.put(UUID.randomUUID().toString(), new DistanceRecord(start, null, end, null, Length.meters(steps * 0.7), metadata));
        ServiceHealthClient.RECORDS.put(UUID.randomUUID().toString(), new TotalCaloriesBurnedRecord(start, null, end, null, Energy.kilocalories(steps / 20.0), metadata));
    }

    /** Puts one Google Fit point of the given type, a minute old, into the History API stand-in. */
    private static void fit(DataType type, float value) {
        // c is set to now less one minute, in nanoseconds, and b to 50 seconds after c; d[0] takes
        // the given value.
        DataPoint point = new DataPoint(new DataSource(type, 0, null, DataSourceId.GMS, ""));
        point.c = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis() - 60000);
        point.b = point.c + TimeUnit.SECONDS.toNanos(50);
        point.d[0].set(value);
        // fitHolds reads the list under the same lock, since the background work may touch it
        // while the test runs.
        synchronized (HistoryClient.STORE) {
            HistoryClient.STORE.add(point);
        }
    }

    /**
     * Matches on DataType identity and an exact float compare, so the test must pass the very
     * value written (65f, 1.7f).
     */
    private static boolean fitHolds(DataType type, float value) {
        synchronized (HistoryClient.STORE) {
            return HistoryClient.STORE.stream().anyMatch(p -> p.a.a == type && p.d[0].asFloat() == value);
        }
    }

    /**
     * Adds up StepCount over every session object, giving 0 for an empty array; every element must
     * carry that field.
     */
    private static int steps(JsonArray sessions) {
        int sum = 0;
        for (int i = 0; i < sessions.size(); i++) {
            sum += sessions.get(i).getAsJsonObject().get("StepCount").getAsInt();
        }
        return sum;
    }

    /** The member grants all that the open permission prompt asks (the provider's grants); returns what it asked. */
    private static String[] grant(MainActivity activity) {
        // Idling the main looper first lets a prompt posted by the activity actually start before
        // it is taken from the queue.
        shadowOf(Looper.getMainLooper()).idle();
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        String[] asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Grants are recorded in the client before the result is delivered, so any check the app
        // makes on that result already sees them.
        ServiceHealthClient.GRANTED.addAll(Arrays.asList(asked));
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        return asked;
    }

    /** On a fresh install Health Connect is chosen, asked once the notification prompt is answered, read and written from MainActivity's start; the uploads reach the ranking. */
    @Test
    public void healthConnectSyncFromMainStart() throws Exception {
        String email = "health-hc@example.com";
        TestDevice.installHealthConnect();
        ServiceHealthClient.GRANTED.clear();
        TestAccounts.login(email, false);
        walk(Instant.now().minusSeconds(30), 1200, Metadata.unknownRecordingMethod());
        walk(Instant.now().minusSeconds(86400), 3000, Metadata.unknownRecordingMethod());
        walk(Instant.now().minusSeconds(90), 500, Metadata.manualEntry());

        // Health Connect is installed but nothing is granted yet, so the start has to go through
        // both prompts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).resume().get();
        // The Health Connect prompt, cancelled behind the open notification prompt, is not asked again in a loop.
        int tasks = 0;
        // At most 1000 tasks are run. A prompt that kept re-posting itself would never let the
        // looper go idle and would hit the cap, which the next assertion turns into a failure.
        while (!shadowOf(Looper.getMainLooper()).isIdle() && tasks++ < 1000) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(tasks < 1000);
        // The first prompt asks only for notifications. The second must ask exactly the Health
        // Connect set; Set.of would throw if the prompt listed a permission twice.
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, grant(activity));
        assertEquals(new PermissionState(25).permissions, Set.of(grant(activity)));

        assertTrue(activity.permissionPresenter instanceof PermissionState);
        // Exactly one unique work is queued under the tracking tag, so the start does not enqueue
        // it twice.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork(TrackingConfig.WORK_TAG).get().size());
        // Days since a week back and today's hour; the manual entry is left out.
        TestAccounts.until(() -> steps(TestBackend.get().sessions(email, true)) == 4200
                && TestBackend.get().sessions(email, false).toString().contains("\"StepCount\":1200"));
        // The home count shows only the minute-old walk of 1200, not the earlier day's 3000.
        TestAccounts.until(() -> "1200".equals(activity.userStep.getText().toString()));
        // The app writes the body metrics back to Health Connect on its own, so the test waits for
        // the 65 kg weight to appear.
        TestAccounts.until(() -> ServiceHealthClient.RECORDS.values().stream().anyMatch(r -> r instanceof WeightRecord
                && ((WeightRecord) r).getWeight().getKilograms() == 65.0));
        // Height is checked without waiting, so it must be written no later than the weight.
        assertTrue(ServiceHealthClient.RECORDS.values().stream().anyMatch(r -> r instanceof HeightRecord
                && ((HeightRecord) r).getHeight().getMeters() == 1.7));

        LeaderboardActivity leaderboard = Robolectric.buildActivity(LeaderboardActivity.class).setup().get();
        // 1200 today plus 3000 yesterday is 4200; the 500-step manual entry does not count.
        TestAccounts.until(() -> "4200 Steps".equals(leaderboard.binding.tvSteps.getText().toString()));
        // A walk recorded after the changes token is read again when the presenter syncs the changes (SetupObserver's call).
        walk(Instant.now().minusSeconds(10), 300, Metadata.unknownRecordingMethod());
        activity.permissionPresenter.subscribeToRecording(activity);
        // The re-read adds the new 300 steps to today's 1200, so the count becomes 1500.
        TestAccounts.until(() -> "1500".equals(activity.userStep.getText().toString()));
    }

    /** The hourly work reads Google Fit, uploads both ways and writes the missing body metrics. */
    @Test
    public void googleFitBackgroundSync() throws Exception {
        String email = "health-fit@example.com";
        TestAccounts.login(email, false);
        // Starts from an empty history so only the three points below can be uploaded.
        HistoryClient.STORE.clear();
        fit(DataType.e, 800);
        fit(DataType.p, 560);
        fit(DataType.j, 40);
        Context context = RuntimeEnvironment.getApplication();
        // The member signed in to Google with the fitness scopes, stored where Google Sign-In keeps its account.
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(GoogleSignInAccount.zaa("1", null, email, null, null, null, null,
                Long.MAX_VALUE / 2000, "1", new PlayerEventListener(25).options.scopes), GoogleSignInOptions.DEFAULT_SIGN_IN);

        // The worker is built and run directly, without WorkManager scheduling, and
        // startWork().get() blocks until it reports its result.
        TrackingTaskService worker = TestListenableWorkerBuilder.from(context, TrackingTaskService.class).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());

        // The true call returns the daily uploads and the false call the hourly ones, as in the
        // Health Connect test. Both must hold the same 800 steps.
        TestAccounts.until(() -> steps(TestBackend.get().sessions(email, true)) == 800
                && steps(TestBackend.get().sessions(email, false)) == 800);
        // These written values match the 65 and 1.7 the Health Connect test expects, so both paths
        // use the same body metrics.
        assertTrue(fitHolds(DataType.w, 65f));
        assertTrue(fitHolds(DataType.v, 1.7f));
    }

    /** On a phone with HMS and no Health Connect, MainActivity picks Huawei Health, signs the member in with HUAWEI ID, reads it and uploads. */
    @Test
    public void huaweiFromMainStart() throws Exception {
        String email = "health-hms@example.com";
        Application app = RuntimeEnvironment.getApplication();
        // A test WorkManager must exist before the activity starts, because the start schedules
        // work.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // The location and activity-recognition permissions are granted up front, so the start
        // does not stop at those prompts.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION");
        PackageInfo hmsCore = new PackageInfo();
        hmsCore.packageName = "com.huawei.hwid";
        // Installing this package, with Health Connect never installed in this test, is what makes
        // the start pick Huawei Health.
        shadowOf(app.getPackageManager()).installPackage(hmsCore);
        TestAccounts.login(email, false);
        long now = System.currentTimeMillis();
        // Both samples cover the last minute: 900 steps and 630 m, which is 0.7 m per step like
        // walk().
        DataController.STORE.add(new SamplePoint(com.huawei.hms.hihealth.data.DataType.DT_CONTINUOUS_STEPS_DELTA, now - 60000, now, 900));
        DataController.STORE.add(new SamplePoint(com.huawei.hms.hihealth.data.DataType.DT_CONTINUOUS_DISTANCE_DELTA, now - 60000, now, 630));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.permissionPresenter instanceof PermissionSettingsHandler);
        // The activity starts two screens for a result in this order, and each call here takes the
        // next one off the queue.
        assertEquals(4444, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, signIn.requestCode);
        // The signed-in account with the three read scopes must be in place before the sign-in
        // result arrives, because the handling of that result reads it.
        HuaweiIdAuthManager.account = new AuthHuaweiId("hw-token", Set.of(new Scope("https://www.huawei.com/healthkit/step.read"),
                new Scope("https://www.huawei.com/healthkit/distance.read"), new Scope("https://www.huawei.com/healthkit/calories.read")));
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        TestAccounts.until(() -> steps(TestBackend.get().sessions(email, true)) == 900
                && steps(TestBackend.get().sessions(email, false)) == 900);
        TestAccounts.until(() -> "900".equals(activity.userStep.getText().toString()));
    }

    /** After the start, the sync icon on the profile's month timeline re-reads Health Connect and uploads the pending days and the hours. */
    @Test
    public void manualResyncFromTimeline() throws Exception {
        String email = "health-resync@example.com";
        TestDevice.installHealthConnect();
        User user = TestAccounts.login(email, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the grants from the start, so the walk below is read by the manual re-sync
        // rather than by the start's own sync.
        TestAccounts.until(() -> ((PermissionState) main.permissionPresenter).getGranted());
        walk(Instant.now().minusSeconds(30), 700, Metadata.unknownRecordingMethod());
        RecyclerView timeline = ProfileTest.monthTimeline(user, "{}").getView().findViewById(R.id.recyclerview);
        // Scrolling makes row 2 laid out, so its child can be found and its icon clicked.
        timeline.scrollToPosition(2);
        ContentTest.child(timeline, 2).findViewById(R.id.ivIcon).performClick();
        // Only this test's 700-step walk is in the store, so both the daily and the hourly uploads
        // must total exactly 700.
        TestAccounts.until(() -> steps(TestBackend.get().sessions(email, true)) == 700
                && steps(TestBackend.get().sessions(email, false)) == 700);
    }

    /** On boot the receiver starts the step service, which keeps the step sensor's count and re-arms on screen-off. */
    @Test
    public void stepCounterService() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The step service needs a step-counter sensor to register with, so one is added to the
        // shadow sensor manager.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // The boot receiver does not run the service itself; it only starts it with this action,
        // which is read back from the recorded service starts.
        Intent boot = shadowOf(app).getNextStartedService();
        assertEquals("INTENT_REINITIALIZE_SERVICE", boot.getAction());

        // The service is created and given the boot intent with flags 0 and start id 1, as the
        // system would on a first start.
        Robolectric.buildService(StepService.class, boot).create().startCommand(0, 1);
        SensorEvent event = SensorEventBuilder.newBuilder(counter, new float[] {1500}).build();
        shadowOf(sensors).sendSensorEventToListeners(event, counter);
        // The 0 default would mean nothing was saved, so the stored 1500 proves that the sensor
        // event reached the service's listener.
        assertEquals(1500L, PreferenceManager.getDefaultSharedPreferences(app).getLong("step_counter_last", 0));

        // A screen-off broadcast makes the receiver start the service again with its own action.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INTENT_SCREEN_OFF", shadowOf(app).getNextStartedService().getAction());
    }

    /** The daily window: a week back on a fresh install, else from the last upload, never more than 90 days back. */
    @Test
    public void dailySyncWindow() {
        Context context = RuntimeEnvironment.getApplication();
        // With no saved upload date, the window starts at midnight seven days back.
        assertEquals(new DateTime().minusDays(7).withTimeAtStartOfDay(), PermissionPresenter.dailySyncStart(context));
        HealthHelper.saveLastUpdateDateTime(context, new DateTime().minusDays(3));
        // A saved time three days back is rounded down to the start of that day.
        assertEquals(new DateTime().minusDays(3).withTimeAtStartOfDay(), PermissionPresenter.dailySyncStart(context));
        HealthHelper.saveLastUpdateDateTime(context, new DateTime().minusDays(200));
        // A 200-day-old upload is clamped to 90 days back.
        assertEquals(new DateTime().minusDays(90).withTimeAtStartOfDay(), PermissionPresenter.dailySyncStart(context));
    }

    /** Hours without a step are not uploaded, but the hourly marker still moves on to their end. */
    @Test
    public void hourlyUploadSkipsHoursWithoutSteps() throws Exception {
        String email = "health-zero@example.com";
        TestAccounts.login(email, false);
        Context context = RuntimeEnvironment.getApplication();
        // The hour runs from 01:00 to 02:00 today; the session sets no StepCount, so it counts as
        // an hour without steps.
        DateTime hour = new DateTime().withTimeAtStartOfDay().plusHours(1);
        Session empty = new Session();
        empty.StartSession = hour.toString();
        empty.EndSession = hour.plusHours(1).toString();
        ArrayList<Session> sessions = new ArrayList<>(List.of(empty));
        // The job runs on the application's job manager in the background, which is why the marker
        // is polled below.
        MyApplication.jobManager.addJobInBackground(new CreateMultiSessionHistoryJob(sessions));
        // Comparing millis ignores zone or chronology differences that DateTime.equals would
        // count.
        TestAccounts.until(() -> HealthHelper.getLastUpdateDateTimeHour(context).getMillis() == hour.plusHours(1).getMillis());
        // The false call returns the hourly uploads, and an empty array means the stepless hour
        // was skipped.
        assertEquals(0, TestBackend.get().sessions(email, false).size());
    }
}
