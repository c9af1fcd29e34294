/*
 * Runs one of two server requests as a retryable queued job, picked by the mode field that each
 * constructor fixes: mode 0 sends a competition approval for one user, and mode 1 fetches timeline
 * entries between two dates. Each job-queue callback switches on mode and hands off to the
 * C-suffixed method for mode 0 or the D-suffixed one for any other value. The shared fields change
 * meaning with mode: fromOrCompetitionId is the competition id or the start date, target is the
 * CompetitionUser or the end-date string, and filter is the approval status or the timeline
 * filter. The approval reply is posted sticky on the default EventBus, while timeline results and
 * failures go out through HealthHelper.
 */
package app.job;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import android.support.v4.media.session.b_2;

import de.greenrobot.event.EventBus;
import app.events.DateUtils;
import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.ReplyCompetitionPage;
import app.events.model.ExceptionCodeHolderO0;
import app.events.model.ArrayListPageN0;
import app.health.util.CommonUtils;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.CompetitionUser;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.ReplyResult;
import my.com.pelviza.dhealth.model.Timeline;

import org.joda.time.DateTime;

public final class ApprovalOrTimelineJob extends ApiJob {

    /**
     * Sent back inside the posted events so a subscriber can match each reply or failure to its
     * request. Mode 0 puts it in the reply's offset and in its error wrapper; mode 1 puts it in
     * the page's total and in the cancel event.
     */
    public final int requestTag;
    public final int filter;
    public final String fromOrCompetitionId;

    /**
     * Typed Object because mode 0 stores a CompetitionUser and mode 1 stores a date string. The
     * run methods cast it back, so a value of the wrong type fails with ClassCastException at run
     * time.
     */
    public final Object target;
    // 0: competition approval, 1: timeline
    public final int mode;

    public ApprovalOrTimelineJob(String fromOrCompetitionId, CompetitionUser competitionUser, int approvalStatus, int requestTag) {
        super(new Params(1000));
        this.mode = 0;

        this.fromOrCompetitionId = fromOrCompetitionId;
        this.target = competitionUser;
        this.filter = approvalStatus;
        this.requestTag = requestTag;
    }

    /**
     * The parameter order differs from the approval constructor (tag first, target last), and
     * target must be a date string that DateTime.parse accepts.
     */
    public ApprovalOrTimelineJob(int requestTag, String fromOrCompetitionId, int filter, String target) {
        super(s0_2.k(1000));
        this.mode = 1;

        this.requestTag = requestTag;
        this.filter = filter;
        this.fromOrCompetitionId = fromOrCompetitionId;
        this.target = target;
    }

    @Override
    public int getRetryLimit() {
        // Mode 0 caps the job at 2 runs; mode 1 falls through to the limit from ApiJob.
        switch(mode) {
            case 0: return 2;
        }

        return super.getRetryLimit();
    }

    @Override
    public final void onAdded() {
        switch(mode) {
            case 0: onAddedC(); break;
            default: onAddedD(); break;
        }
    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
        switch(mode) {
            case 0: onCancelC(cancelReason, throwable); break;
            default: onCancelD(cancelReason, throwable); break;
        }
    }

    @Override
    public final void onRun() throws MyException {
        switch(mode) {
            case 0: onRunC(); break;
            default: onRunD(); break;
        }
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        switch(mode) {
            case 0: return shouldRunC(t, runCount, maxRunCount);
            default: return shouldRunD(t, runCount, maxRunCount);
        }
    }

    /**
     * Competition approval
     */
    private void onAddedC() {}

    private void onCancelC(int cancelReason, Throwable throwable) {
    }

    private void onRunC() throws MyException {
        // Get data from server
        Context context = MyApplication.instance;

        HttpRequest rq = HttpClient.create(context.getApplicationContext());

        Uri.Builder uriBuilder = Uri.parse(CommonUtils.getBaseUrl() + "Api/Competition").buildUpon();
        uriBuilder.appendPath("Approval")
                .appendQueryParameter("competitionId", this.fromOrCompetitionId)
                .appendQueryParameter("userId", ((CompetitionUser) this.target).getUser().getUserId())
                .appendQueryParameter("approval", String.valueOf(this.filter));

        rq.load("GET", uriBuilder.toString());

        rq.addHeaders(b_2.k(context.getApplicationContext()));
        HttpResponse rp = rq.asString().withResponse().get();

        // If the job was cancelled while the request was in flight, it posts nothing at all.
        if(isCancelled()) return;

        int code = rp.headers.code;
        // A non-200 reply is posted as an error event tagged with requestTag rather than thrown.
        // Server errors therefore never reach shouldRunC; only exceptions raised inside onRunC do.
        if(code != 200) {
            MyException e = MyException.parse(rp.result);
            HealthHelper.post(new ExceptionWrapper(this.requestTag, e));
            return;
        }

        // Parse data
        ReplyResult succeeded = ReplyResult.deserialize(rp.result);

        CompetitionUser user = (CompetitionUser) this.target;
        ReplyCompetitionPage holder = new ReplyCompetitionPage();
        holder.result = succeeded;
        holder.competitionUser = user;
        // These are not paging values: total carries the requested approval status and offset
        // carries the request tag, so a subscriber can match the reply to its request.
        holder.total = this.filter;
        holder.offset = this.requestTag;

        // Keep as sticky event, then post
        EventBus bus = EventBus.getDefault();
        // Stored under its class before posting, replacing any earlier reply, so a subscriber that
        // registers later can still read the latest approval.
        bus.postSticky(holder);
    }

    private RetryConstraint shouldRunC(Throwable t, int runCount, int maxRunCount) {
        // Retryable throwables are rescheduled with exponential backoff from 1000 ms, e.g. 1000 ms
        // after run 1 and 2000 ms after run 2. Anything else cancels the job, and for mode 0 that
        // posts nothing because onCancelC is empty.
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }

    /**
     * Timeline
     */

    private void onAddedD() {

    }

    private void onCancelD(int cancelReason, Throwable throwable) {
        // Whatever ends the timeline job, including retries running out, is reported as an error
        // event keyed by requestTag, with the throwable passed through toMyException.
        HealthHelper.post(new ExceptionCodeHolderO0(this.requestTag, toMyException(throwable)));
    }

    private void onRunD() throws MyException {
        // Get data from server
        Context context = MyApplication.instance.getApplicationContext();

        // Both dates are parsed and reformatted before the URL is built. A string that
        // DateTime.parse rejects throws before any request is made.
        String startDate = this.fromOrCompetitionId, endDate = (String) this.target;

        startDate = DateUtils.formatDate(DateTime.parse(startDate));
        endDate = DateUtils.formatDate(DateTime.parse(endDate));

        String address = s0_2.j(
            new StringBuilder(), "Api/Session", "GetTimeline_v2"
        ).appendQueryParameter("filter", String.valueOf(this.filter))
            .appendQueryParameter("fromDate", startDate)
            .appendQueryParameter("toDate", endDate).toString();

        HttpRequest rq = HttpClient.create(getApplicationContext());
        rq.load("GET", address);

        rq.addHeaders(b_2.k(context));
        HttpResponse rp = rq.asString().withResponse().get();
        String content = rp.result;
        int code = rp.headers.code;

        // Unlike mode 0, a non-200 reply is thrown here, so it goes through shouldRunD and, if it
        // is not retried, ends in onCancelD.
        if(code != 200) {
            throw MyException.parse(content);
        }

        ArrayList<Timeline> data = Timeline.deserializeList(content);
        ArrayListPageN0 holder = new ArrayListPageN0();
        holder.items = data;
        // The page's total field carries requestTag, not an item count.
        holder.total = this.requestTag;
        HealthHelper.post(holder);
    }

    private RetryConstraint shouldRunD(Throwable t, int runCount, int maxRunCount) {
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
            : RetryConstraint.CANCEL;
    }
}
