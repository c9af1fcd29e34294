/*
 * Implements HealthPlatform on Google Fit through Google Sign-In and the Fitness History API. The
 * constructor fixes one FitOptions set of six data types, which the sign-in, token check and
 * account calls all use. The refresh methods all go through read, which aggregates three types
 * into day or hour buckets from a start time to now and publishes the sessions to one of the
 * static J fields, while failures publish their message to error. Because those fields are static,
 * every instance shares them, and the getters only hand them out.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.J;
import androidx.lifecycle.LiveData;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import app.base.BaseActivity;
import app.events.HealthHelper;
import fitbuilder.OptionsBuilder;
import fitness.FitOptions;
import fitrequest.ReadRequestBuilder;
import fitresult.ReadResult;
import health.HealthCallback;
import my.com.pelviza.dhealth.model.Session;
import permission.PermissionPresenter;

/**
 * The Google Fit platform: the Google account must hold the fitness scopes of the background sync
 * (TrackingTaskService), which also writes height and weight; steps, distance and calories are
 * read from the History API as day or hour buckets.
 */
public final class PlayerEventListener extends PermissionPresenter {
    /**
     * Static, so all instances publish to and expose the same seven fields; getPrimaryLiveData
     * returns ready, getSecondaryLiveData today, getSyncLiveData daily, getHistoryLiveData hourly
     * and getAccountLiveData fitness.
     */
    public static final J signedIn = new J();
    public static final J ready = new J();
    public static final J error = new J();
    public static final J today = new J();
    public static final J daily = new J();
    public static final J hourly = new J();
    public static final J fitness = new J();

    public final int kind;
    public final FitOptions options;

    public PlayerEventListener(int kind) {
        this.kind = kind;
        // These six types define the scopes checked in hasAccessToken and requested in
        // trySilentSignIn; read aggregates three of them, e, p and j.
        OptionsBuilder types = new OptionsBuilder(1);
        types.addDataType(DataType.v);
        types.addDataType(DataType.e);
        types.addDataType(DataType.p);
        types.addDataType(DataType.j);
        types.addDataType(DataType.V);
        types.addDataType(DataType.w);
        this.options = new FitOptions(types);
    }

    /**
     * Fine location is always requested; from API 29 on, activity recognition is also a runtime
     * permission, so it joins the list.
     */
    private static String[] permissions() {
        return Build.VERSION.SDK_INT < 29
                ? new String[] {"android.permission.ACCESS_FINE_LOCATION"}
                : new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION"};
    }

    @Override
    public void requestPermissions(BaseActivity activity, HealthCallback callback) {
        // The grant result comes back to the activity's onRequestPermissionsResult under request
        // code 3224.
        ActivityCompat.requestPermissions(activity, permissions(), 3224);
    }

    @Override
    public Boolean needsPermission(Context context, HealthCallback callback) {
        // Returns TRUE only when every permission from permissions() is granted (0 is
        // PackageManager.PERMISSION_GRANTED); the first one not granted returns FALSE at once.
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public Boolean hasAccessToken(Context context) {
        // TRUE when the last signed-in account holds every scope that options asks for.
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), options);
    }

    @Override
    public void trySilentSignIn(Activity parent, Context context) {
        // Starts the consent flow for the options scopes on parent; the outcome returns to
        // parent's onActivityResult with request code 0.
        GoogleSignIn.requestPermissions(parent, 0, GoogleSignIn.getAccountForExtension(context, options), options);
    }

    @Override
    public void markAuthorized(Context context) {
        signedIn.i(Boolean.TRUE);
    }

    @Override
    public void cancelAuthorization2(Context context) {
        // revokeAccess returns a Task that is not awaited, so signedIn turns FALSE at once, before
        // revoking has finished.
        GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder().addExtension(options).build()).revokeAccess();
        signedIn.i(Boolean.FALSE);
    }

    @Override
    public void clearLiveData() {
        // Resets six of the fields to null; fitness keeps its last value.
        signedIn.i(null);
        ready.i(null);
        error.i(null);
        today.i(null);
        daily.i(null);
        hourly.i(null);
    }

    @Override
    public void refreshToday(Context context) {
        // Today from the start of the day in the default time zone, as day-sized buckets.
        read(context, new DateTime().withTimeAtStartOfDay(), TimeUnit.DAYS, today);
    }

    @Override
    public void refreshDateRange(Context context) {
        read(context, dailySyncStart(context), TimeUnit.DAYS, daily);
    }

    @Override
    public void loadLastMonth(Context context) {
        // Start of the day 30 days back; called on the 31st, for example, the range starts on the
        // 1st at 00:00. The two reads are separate requests, and each publishes to its own field
        // when it completes.
        DateTime from = new DateTime().minusDays(30).withTimeAtStartOfDay();
        read(context, from, TimeUnit.DAYS, daily);
        read(context, from, TimeUnit.HOURS, hourly);
    }

    @Override
    public void refreshRecent(Context context) {
        read(context, hourlySyncStart(context), TimeUnit.HOURS, hourly);
    }

    /**
     * Reads the step, distance and calorie buckets from the given time to now and publishes them
     * as sessions; today's read also publishes the day's totals.
     */
    private void read(Context context, DateTime from, TimeUnit bucket, J target) {
        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(context, options);
        ReadRequestBuilder builder = new ReadRequestBuilder();
        builder.aggregate(DataType.e);
        builder.aggregate(DataType.p);
        builder.aggregate(DataType.j);
        // TimeUnit gives the bucket width: DAYS is 86,400,000 ms and HOURS is 3,600,000 ms.
        builder.bucketMillis = bucket.toMillis(1);
        builder.startMillis = from.getMillis();
        // Keeps the end after the start: if from is at or past now, e.g. from 5,000 with now at
        // 4,000, the end becomes 5,001, so the range is never empty.
        builder.endMillis = Math.max(System.currentTimeMillis(), from.getMillis() + 1);
        // Listeners run on the main thread by default; a failure publishes String.valueOf of its
        // message to error, which is the text "null" when the exception has no message.
        Fitness.getHistoryClient(context, account).readData(builder.build())
                .addOnSuccessListener(response -> {
                    // The sessions built from the buckets replace whatever target held before.
                    ArrayList<Session> sessions = HealthHelper.toSessions(((ReadResult) response.result).buckets);
                    target.i(sessions);
                    // Only today's read feeds fitness, with its first session; an empty result
                    // leaves fitness unchanged.
                    if (target == today && !sessions.isEmpty()) {
                        fitness.i(sessions.get(0));
                    }
                })
                .addOnFailureListener(e -> error.i(String.valueOf(e.getMessage())));
    }

    @Override
    public void onResumeStub(Context context) {
        // Publishes the token check to ready again on every resume, so observers see a grant made
        // while the screen was away.
        ready.i(hasAccessToken(context));
    }

    @Override
    public void onPauseStub(Context context) {
    }

    @Override
    public void onStopStub(Context context) {
    }

    @Override
    public LiveData getSignedInLiveData() {
        return signedIn;
    }

    @Override
    public LiveData getPrimaryLiveData() {
        return ready;
    }

    @Override
    public LiveData getErrorLiveData() {
        return error;
    }

    @Override
    public LiveData getSecondaryLiveData() {
        return today;
    }

    @Override
    public LiveData getSyncLiveData() {
        return daily;
    }

    @Override
    public LiveData getHistoryLiveData() {
        return hourly;
    }

    @Override
    public LiveData getAccountLiveData() {
        return fitness;
    }

    @Override
    public LiveData createLiveData() {
        // Returns a new, separate J on each call, never one of the shared static fields.
        return new J();
    }
}
