/*
 * Registers for or cancels attendance at a gym event with a GET to Api/Gym/RSVP or Api/Gym/Cancel,
 * passing the eventId. It then posts an event describing the outcome. HTTP errors and JSON
 * problems are thrown, so the retry rules decide. When the job finally cancels, onCancel posts the
 * error and a RefreshEvent.
 */
package app.job;

import android.net.Uri;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import app.events.HealthHelper;
import app.events.model.RegisterEvent;
import app.events.model.ExceptionWrapper;
import app.events.model.RefreshEvent;
import app.events.model.RsvpEvent;
import app.health.util.CommonUtils;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.net.HttpURLConnection;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRsvpJob extends ApiJob {

    public final int eventId;
    public final boolean cancel;

    public EventRsvpJob(final int eventId, final boolean cancel) {
        super(new Params(1000));
        this.eventId = eventId;
        this.cancel = cancel;
    }

    @Override
    public final void onAdded() {

    }

    @Override
    public final void onCancel(final int cancelReason, final Throwable throwable) {
        if (throwable instanceof Exception) {
            HealthHelper.post(new ExceptionWrapper((Exception) throwable));
        }
        // Posted on every cancellation, whether or not the throwable was an Exception.
        HealthHelper.post(new RefreshEvent());
    }

    @Override
    public final void onRun() throws MyException, JSONException {

        final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());

        // Starts from the base URL in CommonUtils and appends path segments. For example, eventId
        // 42 with cancel false gives .../Api/Gym/RSVP?eventId=42.
        final Uri uri = Uri.parse(CommonUtils.getBaseUrl()).buildUpon()
                .appendPath("Api").appendPath("Gym").appendPath(cancel ? "Cancel" : "RSVP")
                .appendQueryParameter("eventId", String.valueOf(eventId))
                .build();

        request.open("GET", uri.toString());
        request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));

        final HttpResponse response = request.execute().toFuture().get();
        if (isCancelled()) {
            return;
        }

        if (response.status.code != HttpURLConnection.HTTP_OK) {
            throw MyException.parse(response.body);
        }

        // getBoolean throws JSONException when Result is missing or not a boolean. isRetryable
        // returns false for it, so the job cancels without retrying.
        final JSONObject jsonObject = new JSONObject(response.body);
        if (jsonObject.getBoolean("Result")) {
            // A true Result posts RsvpEvent when cancelling and RegisterEvent when registering. A
            // false Result posts RefreshEvent.
            HealthHelper.post(cancel ? new RsvpEvent() : new RegisterEvent());
        } else {
            HealthHelper.post(new RefreshEvent());
        }
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(final Throwable throwable, final int runCount, final int maxRunCount) {
        return isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
    }

    @Override
    public final int getRetryLimit() {
        return 2;
    }

}
