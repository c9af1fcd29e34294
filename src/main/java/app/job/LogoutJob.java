/*
 * Logs the user out by clearing local state first and then sending an empty POST to the Logout
 * endpoint. A non-200 reply is thrown as MyException; once the job is cancelled, onCancel posts
 * LogoutFailedEvent. A 200 reply whose JSON has a Result key posts LoggedOutEvent. Only the most
 * recently constructed instance does anything.
 */
package app.job;

import android.net.Uri;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;

import app.events.HealthHelper;
import app.events.model.LogoutFailedEvent;
import app.events.model.LoggedOutEvent;
import app.health.util.CommonUtils;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public final class LogoutJob extends ApiJob {

    public final int jobId = counter.incrementAndGet();
    public static final AtomicInteger counter = new AtomicInteger(0);

    public LogoutJob() {
        super(s0_2.k(1000));
    }
    @Override public final void onAdded() {

    }
    @Override public final void onRun() throws MyException, JSONException {
        if (jobId != counter.get()) {
            return ;
        }

        final MyApplication app = MyApplication.instance;

        // State is cleared before the request, so it is gone even when the server call fails, and
        // each rerun clears it again.
        HealthHelper.clearState(app);

        final HttpRequest request = HttpClient.newRequest(app);
        final String urlString = Uri.parse(CommonUtils.getBaseUrl() + "Api/Account/").buildUpon().appendPath("Logout").toString();
        request.open("POST", urlString);
        request.addHeaders(b_2.k(app));
        request.setBody("");
        final HttpResponse response = request.build().executeAsync().get();

        final int responseCode = response.headers.code;
        final Object body = response.body;
        if (responseCode != HttpURLConnection.HTTP_OK) {
            throw MyException.parse((String) body);
        }

        final String result = (String) body;
        // A body that is not a JSON object makes this constructor throw JSONException, which then
        // goes to the retry check like any other throwable.
        final JSONObject json = new JSONObject(result);
        if (json.has("Result")) {
            // The value is discarded, but getBoolean throws JSONException when Result cannot be
            // read as a boolean. The event below is therefore posted only in that case, and a 200
            // reply without the key posts nothing.
            json.getBoolean("Result");
            HealthHelper.post(new LoggedOutEvent());
        }
    }

    @Override
    public final void onCancel(int cancelReason, @Nullable Throwable throwable) {
        final LogoutFailedEvent wrapper = new LogoutFailedEvent();
        // Posted on every cancel, whatever the cause.
        HealthHelper.post(wrapper);
    }

    @Override
    @Nullable
    public final RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return (ApiJob.isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL);
    }

}
