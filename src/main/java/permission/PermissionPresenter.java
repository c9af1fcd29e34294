/*
 * Gives screens one fixed set of calls over a health platform. Most instance methods only forward
 * to a hook that a subclass overrides, as PermissionState does. Several public names share one
 * hook, so, for example, isSignedIn, isAuthorized, canHandle and isGranted give the same answer at
 * the same moment. The two static helpers work out where the daily and hourly syncs begin from
 * stored timestamps. attach runs the resume hook on every call but announces readiness only once
 * per instance.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.webkit.ValueCallback;

import androidx.lifecycle.LiveData;

import org.joda.time.DateTime;
import org.joda.time.Days;

import app.base.BaseActivity;
import app.events.DateUtils;
import app.events.HealthHelper;
import app.settings.HealthPlatform;
import events.SetupReadyEvent;
import health.HealthCallback;
import services.MobileServices;
import session.SessionHandler;

/**
 * The health platform as the screens see it: permissions, then sign-in, then tracking and reads.
 * Signed-in state and sign-in readiness arrive as Booleans, read failures as a message, today's,
 * daily and hourly sessions as session lists, and the day's totals as one Session.
 */
public abstract class PermissionPresenter implements HealthPlatform, SessionHandler {
    /**
     * Set by the first attach and never cleared, so later attaches on the same instance post no
     * SetupReadyEvent.
     */
    private boolean attached;


    /**
     * A method reference on a null receiver throws NullPointerException, so a null callback is
     * passed through as null instead of being wrapped.
     */
    public static HealthCallback wrap(ValueCallback<Boolean> callback) {
        return callback == null ? null : callback::onReceiveValue;
    }

    /**
     * Where the daily sync starts: seven days back on a fresh install, else the day of the last
     * daily upload, at most 90 days back.
     */
    public static DateTime dailySyncStart(Context context) {
        // Zero means no daily upload time has been stored in the "state" preferences yet.
        long lastUpdate = context.getSharedPreferences("state", 0).getLong("last_update_data_date_time", 0L);
        // Both conditions must hold: the initial data time falls on today and no upload time has
        // been stored.
        if (DateUtils.isToday(HealthHelper.getInitDataDateTime(context)) && lastUpdate == 0) {
            // Example: called at 15:00 on the 20th, this returns midnight at the start of the
            // 13th.
            return new DateTime().plusDays(-7).withTimeAtStartOfDay();
        }
        DateTime last = HealthHelper.getLastUpdateDateTime(context);
        // Days.daysBetween counts whole days. A last upload 91 days ago starts the sync at
        // midnight 90 days back, while one exactly 90 days ago keeps its own day's midnight.
        return Days.daysBetween(last, new DateTime()).getDays() > 90 ? new DateTime().plusDays(-90).withTimeAtStartOfDay() : last.withTimeAtStartOfDay();
    }

    /**
     * Where the hourly sync starts: the last hourly upload, at most 90 days back.
     */
    public static DateTime hourlySyncStart(Context context) {
        DateTime last = HealthHelper.getLastUpdateDateTimeHour(context);
        // Unlike the daily start, an in-range last time keeps its time of day. Only the 90-day cap
        // is moved to midnight.
        return Days.daysBetween(last, new DateTime()).getDays() > 90 ? new DateTime().plusDays(-90).withTimeAtStartOfDay() : last;
    }

    public final boolean hasPermissions(Context context, ValueCallback<Boolean> callback) {
        // The wrapped callback lets the hook report a later grant. Boolean.TRUE.equals turns a
        // null answer into false.
        return Boolean.TRUE.equals(needsPermission(context, wrap(callback)));
    }

    public final boolean needsSetup(Context context) {
        // Same hook as hasPermissions but with no callback, so nothing is notified afterwards and
        // only the current answer counts.
        return Boolean.TRUE.equals(needsPermission(context, null));
    }

    public final void requestPermissions(BaseActivity activity, ValueCallback<Boolean> callback) {
        // Resolves to the HealthCallback overload of requestPermissions, which is the hook a
        // subclass overrides.
        requestPermissions(activity, wrap(callback));
    }

    public final void requestLocationPermission(BaseActivity activity, ValueCallback<Boolean> callback) {
        // Goes through the same request hook as requestPermissions.
        requestPermissions(activity, wrap(callback));
    }

    public final Boolean check(Context context) {
        // The signed-in style checks below all come through here, so they always agree with
        // hasAccessToken.
        return Boolean.TRUE.equals(hasAccessToken(context));
    }

    public final boolean isSignedIn(Context context) {
        return check(context);
    }

    public final boolean isAuthorized(Context context) {
        return check(context);
    }

    public final boolean canHandle(Context context) {
        return check(context);
    }

    public final boolean isAvailable(Context context) {
        // Depends only on which mobile services the device has, not on any hook. It is true only
        // for MobileServices.HMS.
        return MobileServices.detect(context) == MobileServices.HMS;
    }

    public final boolean isGranted(Context context) {
        return check(context);
    }

    public final void signIn(Activity activity, Context context) {
        // In PermissionState the silent sign-in forwards to markAuthorized, so signIn and
        // startTracking end in the same work.
        trySilentSignIn(activity, context);
    }

    public final void startTracking(Context context) {
        markAuthorized(context);
    }

    public final void subscribeToRecording(Context context) {
        // In PermissionState this hook calls HealthConnectSyncManager's syncIfNeeded directly.
        onPauseStub(context);
    }

    /**
     * The first attach tells the screen, through the event bus, that the LiveData can be observed.
     */
    public final void attach(Context context) {
        // The resume hook runs on every attach, before the one-time event check.
        onResumeStub(context);
        if (!attached) {
            attached = true;
            HealthHelper.post(new SetupReadyEvent());
        }
    }

    public final void detach(Context context) {
        onStopStub(context);
    }

    public final void initialize() {
        // initialize and reset both only clear the LiveData, so their effects cannot be told
        // apart.
        clearLiveData();
    }

    public final void reset() {
        clearLiveData();
    }

    @Override
    public final void handle(Context context) {
        // In PermissionState this revokes all Health Connect permissions in the background.
        cancelAuthorization2(context);
    }

    public final void loadSteps(Context context) {
        // loadSteps and readDailySteps share refreshToday. The pairs below likewise share one hook
        // each, and setup runs the same hook as loadCalories.
        refreshToday(context);
    }

    public final void readDailySteps(Context context) {
        refreshToday(context);
    }

    public final void loadDistance(Context context) {
        refreshDateRange(context);
    }

    public final void readDailyDistance(Context context) {
        refreshDateRange(context);
    }

    public final void loadCalories(Context context) {
        loadLastMonth(context);
    }

    public final void readDailyCalories(Context context) {
        loadLastMonth(context);
    }

    public final void setup(Context context) {
        loadLastMonth(context);
    }

    public final void loadActivity(Context context) {
        refreshRecent(context);
    }

    public final void readSessions(Context context) {
        refreshRecent(context);
    }

    /**
     * Several getters return the same LiveData, so observers of getBodySensorsState and
     * getAuthState see identical values.
     */
    public final LiveData getBodySensorsState() {
        return getSignedInLiveData();
    }

    public final LiveData getAuthState() {
        return getSignedInLiveData();
    }

    public final LiveData getBodySensorsReady() {
        return getPrimaryLiveData();
    }

    public final LiveData getBodySensorsMessage() {
        return getErrorLiveData();
    }

    public final LiveData getActivityRecognitionState() {
        return getSecondaryLiveData();
    }

    public final LiveData getTimelineEvents() {
        return getSecondaryLiveData();
    }

    public final LiveData getActivityRecognitionReady() {
        return getSyncLiveData();
    }

    public final LiveData getPendingSessionDays() {
        return getSyncLiveData();
    }

    public final LiveData getActivityRecognitionMessage() {
        return getHistoryLiveData();
    }

    public final LiveData getSessionHistoryDates() {
        return getHistoryLiveData();
    }

    public final LiveData getFitnessData() {
        // In PermissionState this LiveData holds the first session of the latest non-empty daily
        // list.
        return getAccountLiveData();
    }
}
