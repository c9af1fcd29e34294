/*
 * Uploads a batch of step sessions to the CreateMultiSessionHistory endpoint and records how far
 * the sync has reached. onRun first adds up the step counts. When any are non-zero, it rewrites
 * each session's start and end times as UTC ISO strings, posts the list as JSON and blocks for the
 * reply. A 200 reply advances the saved last-update hour and passes the returned sessions to the
 * logger; any other code is only printed, so no retry follows. The shared static counter lets only
 * the most recently constructed instance do any work.
 */
package app.job;

import android.net.Uri;
import android.support.v4.media.session.b_2;
import android.text.TextUtils;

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
public final class CreateMultiSessionHistoryJob extends ApiJob {

    public final ArrayList<Session> sessions;
    public final MultiLogger logger = new MultiLogger(15);
    public final boolean silent;

    /**
     * Each constructor call takes the next counter value, and onRun compares it with the counter's
     * current value. For example, if jobs 1 and 2 are created and job 1 then runs, it sees counter
     * 2 and returns without doing anything.
     */
    public final int jobId = counter.incrementAndGet();
    public static final AtomicInteger counter = new AtomicInteger(0);

    public CreateMultiSessionHistoryJob(@NonNull ArrayList<Session> sessions) {
        super(s0_2.k(1000));
        this.sessions = sessions;
        this.silent = true;
    }
    @Override public final void onAdded() {

    }
    @Override public final void onRun() {
        if (jobId != counter.get()) {
            return ;
        }

        final MyApplication app = MyApplication.instance;

        final String urlString = Uri.parse(CommonUtils.getBaseUrl() + "Api/Session").buildUpon().appendPath("CreateMultiSessionHistory").toString();
        if (!sessions.isEmpty()) {
            // dt is read from the original end-time string before the loop below rewrites it to
            // UTC. It is what gets saved as the last-update hour on both the no-steps path and the
            // success path.
            final DateTime dt = new DateTime(((Session) s0_2.l(1, sessions)).getEndSession());

            int stepCount = 0;
            for (Session session : sessions) {
                stepCount += session.StepCount;
            }

            // A batch whose sessions all have zero steps is not sent. The last-update hour still
            // moves to dt, and onRun returns before the silent check is reached.
            if (stepCount == 0) {
                HealthHelper.saveLastUpdateDateTimeHour(app, dt);
                return ;
            }

            for (Session session : sessions) {
                // Null or empty times are left untouched, since DateTime.parse would fail on them.
                if (!TextUtils.isEmpty(session.getStartSession())) {
                    final DateTime start = DateTime.parse(session.getStartSession());
                    session.setStartSession(DateFormats.ISO.format(start.withZone(DateTimeZone.UTC)));
                }
                if (!TextUtils.isEmpty(session.getEndSession())) {
                    final DateTime end = DateTime.parse(session.getEndSession());
                    session.setEndSession(DateFormats.ISO.format(end.withZone(DateTimeZone.UTC)));
                }
            }

            final HttpRequest request = HttpClient.newRequest(app);
            request.open("POST", urlString);
            request.addHeaders(b_2.k(app));

            final JsonMapper mapper = new JsonMapper();
            request.setBody(mapper.toJson(sessions));
            // get() blocks this job thread until the response arrives.
            final HttpResponse response = request.build().executeAsync().get();

            final int responseCode = response.headers.code;
            final String result = response.body;
            // A non-200 reply is parsed into an exception and only printed. Nothing is thrown, so
            // shouldReRunOnThrowable is not consulted and the saved last-update hour stays where
            // it was.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                final Throwable t = MyException.parse(result);
                t.printStackTrace();
            } else {
                HealthHelper.saveLastUpdateDateTimeHour(app, dt);

                // This local list shadows the field and holds the sessions the server returned,
                // not the ones that were sent.
                final ArrayList<Session> sessions = Session.deserializeList(result);
                logger.saveSessions(sessions);
            }
        }

        if (!silent) {
            HealthHelper.post(new SessionsUpdatedEvent());
        }
    }

    @Override
    public final void onCancel(int cancelReason, @Nullable Throwable throwable) {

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
        // Retryable throwables are rerun with exponential backoff from a 1000 ms base that grows
        // with runCount. Anything else cancels the job, which leads to onCancel.
        return (ApiJob.isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL);
    }

}
