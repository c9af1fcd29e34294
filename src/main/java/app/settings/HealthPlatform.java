/*
 * Declares the operations of a health data source: runtime permission checks and requests, account
 * sign-in and revoke, reads for today, a date range, recent hours or the last month, lifecycle
 * hooks, and the live data each read publishes to. PlayerEventListener implements it on Google
 * Fit.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;

import app.base.BaseActivity;
import health.HealthCallback;

public interface HealthPlatform {

    void requestPermissions(BaseActivity activity, HealthCallback callback);

    Boolean needsPermission(Context context, HealthCallback callback);

    LiveData getPrimaryLiveData();

    LiveData getSecondaryLiveData();

    void clearLiveData();

    void cancelAuthorization2(Context context);

    LiveData getSignedInLiveData();

    LiveData getAccountLiveData();

    LiveData getSyncLiveData();

    void onResumeStub(Context context);

    void refreshToday(Context context);

    void refreshDateRange(Context context);

    LiveData getHistoryLiveData();

    void loadLastMonth(Context context);

    void onPauseStub(Context context);

    void refreshRecent(Context context);

    Boolean hasAccessToken(Context context);

    LiveData createLiveData();

    void markAuthorized(Context context);

    void onStopStub(Context context);

    void trySilentSignIn(Activity parent, Context context);

    LiveData getErrorLiveData();
}
