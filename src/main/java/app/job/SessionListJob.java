/*
 * Fetches the session list for one date as a queued job, always asking for the first 50 entries
 * with filter 0. onRun builds the GetList URL and throws the parsed server error on a non-200
 * reply so that shouldReRunOnThrowable can back off or cancel. On success it posts the parsed
 * sessions in an ArrayListHolderJ through HealthHelper. When the queue gives up, onCancel posts
 * the error if it is an Exception, then a MultiLogger built with 13.
 */
package app.job;

import android.content.Context;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;

import app.analytics.MultiLogger;
import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.ArrayListHolderJ;

import android.support.v4.media.session.b_2;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Session;

public final class SessionListJob extends ApiJob {

    /**
     * These final constants make every job request the same first page: take 50, skip 0, filter 0.
     */
    public final int take = 50;
    public final int skip = 0;
    public final int filter = 0;
    public final String date;

    public SessionListJob(String date) {
        super(s0_2.k(1000));
        // The date is sent exactly as given, without the DateTime.parse and formatDate step that
        // SessionPeriodJob applies to its dates.
        this.date = date;
    }

    @Override
    public final void onAdded() {

    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
        if(throwable instanceof Exception) {
            HealthHelper.post(new ExceptionWrapper((Exception)throwable));
        }

        HealthHelper.post(new MultiLogger(13));
    }

    @Override
    public final void onRun() throws MyException {
        Context context = MyApplication.instance.getApplicationContext();

        String address = s0_2.j(
            new StringBuilder(), "Api/Session", "GetList"
        ).appendQueryParameter("take", String.valueOf(take))
                .appendQueryParameter("skip", String.valueOf(skip))
                .appendQueryParameter("filter", String.valueOf(filter))
                .appendQueryParameter("date", date).toString();

        HttpRequest rq = HttpClient.create(getApplicationContext());
        rq.load("GET", address);

        rq.addHeaders(b_2.k(context));
        HttpResponse rp = rq.asString().withResponse().get();
        String content = rp.result;
        int code = rp.headers.code;

        // Throwing passes the server error to shouldReRunOnThrowable; a non-retryable error then
        // ends in onCancel.
        if (code != 200) {
            throw MyException.parse(content);
        }

        // Parse data
        HealthHelper.post(new ArrayListHolderJ(Session.deserializeList(content)));
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }
}
