/*
 * Fetches one page of gym event participants as a queued job, whose paging and id fields the
 * caller sets after construction and before the job runs. onRun builds the GetParticipantList URL
 * from eventId, take and skip, then posts the parsed users through HealthHelper. A non-200 reply
 * is thrown so that shouldReRunOnThrowable can back off or cancel, and onCancel then posts the
 * error followed by a RefreshEvent.
 */
package app.job;

import android.net.Uri;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import android.support.v4.media.session.b_2;

import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.ListPageS0;
import app.events.model.RefreshEvent;
import app.health.util.CommonUtils;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.util.Collections;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.User;

public final class GymParticipantListJob extends ApiJob {

    /**
     * These fields are public and mutable and are read only when onRun executes. groupId is never
     * sent to the server; it only rides back in the posted page.
     */
    public int skip;
    public int take;
    public int eventId;
    public int groupId;

    public GymParticipantListJob(Params params) {
        super(params);
    }

    @Override
    public final int getRetryLimit() {
        return 2;
    }

    @Override
    public final void onAdded() {

    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
        if(throwable instanceof Exception) {
            HealthHelper.post(new ExceptionWrapper((Exception)throwable));
        }

        // A RefreshEvent is posted on every cancel, even when the throwable is null or is not an
        // Exception.
        HealthHelper.post(new RefreshEvent());

    }

    @Override
    public final void onRun() throws MyException {
        HttpRequest rq = HttpClient.create(MyApplication.instance.getApplicationContext());

        Uri.Builder uriBuilder = Uri.parse(CommonUtils.getBaseUrl()).buildUpon();
        uriBuilder.appendPath("Api")
                .appendPath("Gym")
                .appendPath("GetParticipantList")
                .appendQueryParameter("eventId", String.valueOf(this.eventId))
                .appendQueryParameter("take", String.valueOf(this.take))
                .appendQueryParameter("skip", String.valueOf(this.skip));

        rq.load("GET", uriBuilder.build().toString());

        rq.addHeaders(b_2.k(MyApplication.instance.getApplicationContext()));
        HttpResponse rp = rq.asString().withResponse().get();

        // A job cancelled during the request posts neither data nor an error.
        if(isCancelled()) return;

        int code = rp.headers.code;
        String content = rp.result;
        if(code != 200) {
            throw MyException.parse(content);
        }

        List<User> data = User.deserializeList(content);
        // A null parse result becomes an empty list, so subscribers never receive null items.
        if(data == null) data = Collections.emptyList();
        ListPageS0 holder = new ListPageS0();
        holder.items = data;
        // total echoes the requested skip and offset echoes groupId, which lets the subscriber
        // place the page; for example, skip 20 with take 10 marks the third page.
        holder.total = this.skip;
        holder.offset = this.groupId;
        HealthHelper.post(holder);
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }
}
