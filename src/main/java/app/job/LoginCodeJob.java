/*
 * Signs the user in with an emailed verification code and then sets up the local sync state. onRun
 * posts a Login body built from the device, email, verification code and referral code. A non-200
 * reply is thrown as MyException, which goes to shouldReRunOnThrowable and, once the job is
 * cancelled, to onCancel. On success the user is published and its access token and JSON are
 * stored. A second GET for a session period then decides the saved last-update time.
 */
package app.job;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;

import app.base.BaseActivity;
import app.events.DispatchAdapter;
import app.events.DateUtils;
import app.events.HealthHelper;
import app.events.model.UserHolder;
import app.events.model.ExceptionWrapper;
import app.health.util.CommonUtils;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Device;
import my.com.pelviza.dhealth.model.Login;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.SessionPeriod;
import my.com.pelviza.dhealth.model.User;

import org.joda.time.DateTime;

@SuppressWarnings("serial")
public final class LoginCodeJob extends ApiJob {

    public final String verificationCode;
    public final String email;
    public final String referralCode;

    public final int jobId = counter.incrementAndGet();
    public static final AtomicInteger counter = new AtomicInteger(0);

    public LoginCodeJob(@NonNull String email,
                        @NonNull String verificationCode, String referralCode) {
        super(s0_2.k(1000));
        this.verificationCode = verificationCode;
        this.email = email;
        this.referralCode = referralCode;
    }
    @Override public final void onAdded() {

    }
    @Override public final void onRun() throws MyException {
        final MyApplication app = MyApplication.instance;

        // The check comes after the application instance is read but before any request, so an
        // outdated instance makes no network calls.
        if (jobId != counter.get()) {
            return ;
        }

        final Login login = new Login();
        login.setDevice(new Device(getApplicationContext()));
        login.setEmail(email);
        login.setVerificationCode(verificationCode);
        login.setReferralCode(referralCode);
        final String urlString = Uri.parse(CommonUtils.getBaseUrl() + "Api/Account/Login").toString();
        // 1. login device
        final HttpRequest request = HttpClient.newRequest(app);
        request.open("POST", urlString);
        request.addHeader("Content-Type", "application/json");
        request.addHeader("Content-Length", "0");
        request.setBody(login.toJson());
        final HttpResponse response = request.build().executeAsync().get();
        final int responseCode = response.headers.code;

        final String result = response.body;
        if (responseCode != HttpURLConnection.HTTP_OK) {
            // An exception thrown here reaches shouldReRunOnThrowable; a retry reruns onRun from
            // the start and repeats this POST.
            throw MyException.parse(result);
        }

        // 2. save User object.
        final User user = User.deserialize(result);
        // UserHolder is posted even when deserialization yields null; the stores below run only
        // for a non-null user.
        HealthHelper.post(new UserHolder(user));
        if (user != null) {
            BaseActivity.session_expired = false;
            final Context ctx = getApplicationContext();
            final String accessToken = user.getAccessToken();
            if (ctx != null) {
                final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ctx);
                final SharedPreferences.Editor editor = pref.edit();
                // apply() writes the token asynchronously, so this thread does not wait for the
                // disk write.
                editor.putString("access_token", accessToken);
                editor.apply();
            }
            final DispatchAdapter d = DispatchAdapter.getInstance();
            d.putPreference(user.toJson(), "user");
        }

        final String start = DateUtils.formatDate(new DateTime());
        // The same formatted current date is passed as both arguments of the period URL.
        final String urlLastSyncDate = CommonUtils.buildSessionPeriodUrl(start, start);

        // 3. fetch the last sync date and store it.
        final HttpRequest lastSyncDate = HttpClient.newRequest(getApplicationContext());
        // This request uses openUrl and the header map returned by b_2.k, rather than the two JSON
        // headers set on the login request.
        lastSyncDate.openUrl("GET", urlLastSyncDate);
        lastSyncDate.addHeaders(b_2.k(getApplicationContext()));
        // If this request or the parsing below throws, the login above has already been stored.
        // Even so, a retry reruns onRun from the login POST.
        final HttpResponse lastSyncDateResponse = lastSyncDate.build().executeAsync().get();

        // Any non-200 here saves the fallback new DateTime().minusDays(7) instead of failing the login.
        if (lastSyncDateResponse.headers.code != 200) {
            HealthHelper.appendStagingLog(app, "[LoginCodeJob]: lastSyncDateResponse.getHeaders().code() = " + lastSyncDateResponse.headers.code);
            HealthHelper.saveLastUpdateDateTime(getApplicationContext(), new DateTime().minusDays(7));
        } else {
            String data = lastSyncDateResponse.body;
            HealthHelper.appendStagingLog(app, "[LoginCodeJob]: lastSyncDateResponse = " + data);
            final SessionPeriod period = SessionPeriod.deserialize(data);
            // A 200 reply whose period has no last-updated date falls back to seven days before
            // now and returns early.
            if (period.getLastUpdatedDate() == null) {
                HealthHelper.saveLastUpdateDateTime(getApplicationContext(), new DateTime().minusDays(7));
                return ;
            }

            final DateTime dt = DateTime.parse(period.getLastUpdatedDate());
            HealthHelper.saveLastUpdateDateTime(getApplicationContext(), dt);
        }
    }

    @Override
    public final void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // The @Nullable cancel cause goes through toMyException before it is wrapped, and the
        // wrapper is posted on every cancel.
        final ExceptionWrapper wrapper = new ExceptionWrapper(toMyException(throwable));
        HealthHelper.post(wrapper);
    }

    @Override
    @Nullable
    public final RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Retryable throwables back off from a 1000 ms base; any other throwable cancels the job.
        return (ApiJob.isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL);
    }

}
