/*
 * Fetches SessionPeriod data for a date range as a queued job and tags every outcome with
 * requestId. onRun normalizes both dates through DateTime.parse and DateUtils.formatDate, gets the
 * address from CommonUtils.buildSessionPeriodUrl, and posts a SessionPeriodPage on success. A
 * non-200 reply is thrown, so shouldReRunOnThrowable chooses between backoff and cancel, and
 * onCancel reports the failure as an ExceptionCodeHolder with the same requestId.
 */
package app.job;

import android.content.Context;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;

import app.events.DateUtils;
import app.events.HealthHelper;
import app.events.model.ExceptionCodeHolder;
import app.events.model.SessionPeriodPage;
import app.health.util.CommonUtils;

import android.support.v4.media.session.b_2;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.SessionPeriod;

import org.joda.time.DateTime;

public final class SessionPeriodJob extends ApiJob {

    /**
     * Carried in both the success page, as its total, and the cancel event, so overlapping
     * requests can be told apart.
     */
    public final int requestId;
    public final String startDate;
    public final String endDate;

    public SessionPeriodJob(int requestId, String startDate, String endDate) {
        super(s0_2.k(1000));
        this.requestId = requestId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void onAdded() {

    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
        // Every cancel posts an error event keyed by requestId, with the throwable passed through
        // toMyException.
        HealthHelper.post(new ExceptionCodeHolder(this.requestId, toMyException(throwable)));
    }

    @Override
    public final void onRun() throws MyException {

        // Get data from server
        Context context = MyApplication.instance.getApplicationContext();

        // The dates are parsed at run time, so a malformed startDate or endDate throws here before
        // any request; whether that is retried depends on ApiJob.isRetryable.
        String address = CommonUtils.buildSessionPeriodUrl(
                DateUtils.formatDate(DateTime.parse(this.startDate)), DateUtils.formatDate(DateTime.parse(this.endDate))
        );

        HttpRequest rq = HttpClient.create(getApplicationContext());
        rq.load("GET", address);

        rq.addHeaders(b_2.k(context));
        HttpResponse rp = rq.asString().withResponse().get();
        String content = rp.result;
        int code = rp.headers.code;

        if (code != 200) {
            throw MyException.parse(content);
        }

        // Parse data
        SessionPeriod data = SessionPeriod.deserialize(content);

        SessionPeriodPage holder = new SessionPeriodPage();
        holder.period = data;
        holder.total = this.requestId;

        HealthHelper.post(holder);
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        // Retryable throwables back off exponentially from 1000 ms; any other throwable cancels
        // the job and triggers the error event in onCancel.
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }
}
