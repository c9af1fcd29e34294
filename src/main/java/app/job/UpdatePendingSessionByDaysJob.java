/*
 * Uploads per-day session totals to the CreateMultiSessionByDay endpoint. onRun clears each
 * session's start and end times, rewrites its date as a UTC ISO string, logs the JSON body and
 * posts it, blocking for the reply. A 200 reply advances the saved last-update time and passes the
 * returned sessions to the logger. Any other code is logged and printed without being thrown, so
 * no retry follows. Unless the job is silent, a SessionsUpdatedEvent is posted after every run
 * that passes the counter check, whether or not anything was sent.
 */
package app.job;

import android.net.Uri;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;

import app.analytics.AppUtils;
import app.analytics.MultiLogger;
import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.SessionsUpdatedEvent;
import app.health.util.CommonUtils;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;
import json.JsonMapper;
import app.time.DateFormats;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Session;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@SuppressWarnings("serial")
public final class UpdatePendingSessionByDaysJob extends ApiJob {

    public final ArrayList<Session> sessions;
    public final MultiLogger logger = new MultiLogger(15);
    public final boolean silent;

    /**
     * Only the instance whose number still equals the counter runs; earlier-constructed instances
     * return at once.
     */
    public final int jobId = counter.incrementAndGet();
    public static final AtomicInteger counter = new AtomicInteger(0);

    public UpdatePendingSessionByDaysJob(@NonNull ArrayList<Session> sessions,
                                         boolean silent) {
        super(s0_2.k(1000));
        this.sessions = sessions;
        this.silent = silent;
    }
    @Override public final void onAdded() {

    }
    @Override public final void onRun() {
        if (jobId != counter.get()) {
            return ;
        }

        final MyApplication app = MyApplication.instance;

        final String urlString = Uri.parse(CommonUtils.getBaseUrl() + "Api/Session").buildUpon().appendPath("CreateMultiSessionByDay").toString();
        if (!sessions.isEmpty()) {
            // dt is read from the original date string before the loop rewrites it, and it is
            // saved only after a 200 reply.
            final DateTime dt = new DateTime(((Session) s0_2.l(1, sessions)).getDate());

            for (Session session : sessions) {
                // Start and end are set to null, so the body carries only each session's date for
                // timing.
                session.setStartSession(null);
                session.setEndSession(null);

                final DateTime d = new DateTime(session.getDate());
                session.setDate(DateFormats.ISO.format(d.withZone(DateTimeZone.UTC)));
            }

            final JsonMapper mapper = new JsonMapper();
            final String jsonBody = mapper.toJson(sessions);
            // The staging log gets the count and the full body; for example, a two-session batch
            // logs jsonBody[2] followed by the JSON.
            HealthHelper.appendStagingLog(app, "[UpdatePendingSessionByDaysJob]: jsonBody[" + sessions.size() + "] = " + jsonBody);

            final HttpRequest request = HttpClient.newRequest(app);
            request.open("POST", urlString);
            request.addHeaders(b_2.k(app));
            request.setBody(jsonBody);
            final HttpResponse response = request.build().executeAsync().get();

            final int responseCode = response.headers.code;
            final String result = response.body;
            // Errors are logged and printed but not thrown. The saved last-update time stays where
            // it was, and shouldReRunOnThrowable is not reached.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                final Throwable t = MyException.parse(result);
                HealthHelper.appendStagingLog(app, "[UpdatePendingSessionByDaysJob]: exception = " + t);
                t.printStackTrace();
            } else {
                // This job saves through saveLastUpdateDateTime, whereas the history upload uses
                // the hour variant.
                HealthHelper.saveLastUpdateDateTime(app, dt);

                final ArrayList<Session> sessions = Session.deserializeList(result);
                logger.saveSessions(sessions);
            }
        }

        // Also reached with an empty list or after a failed reply.
        if (!silent) {
            HealthHelper.post(new SessionsUpdatedEvent());
        }
    }

    @Override
    public final void onCancel(int cancelReason, @Nullable Throwable throwable) {

        // Both cancel posts are suppressed when the job is silent.
        if (throwable instanceof Exception && !silent) {
            HealthHelper.post(new ExceptionWrapper(((Exception) throwable)));
        }

        if (!silent) {
            HealthHelper.post(new AppUtils(13));
        }
    }

    @Override
    @Nullable
    public final RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return (ApiJob.isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL);
    }

}
