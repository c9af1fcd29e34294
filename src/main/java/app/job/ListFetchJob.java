/*
 * Fetches either a competition's user list or a gym event list as one authenticated GET job,
 * chosen by mode, and posts the decoded page through HealthHelper. The constructor used fixes the
 * mode. The four integer fields are copied into query parameters and echoed into the posted page,
 * with different roles in each mode. In mode 1 a non-200 reply is thrown, so the queue may retry
 * it, after which onCancel posts a RefreshEvent. In mode 0 the error is posted directly, tagged
 * with callerId.
 */
package app.job;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.b_2;

import androidx.fragment.app.s0_2;

import app.events.HealthHelper;
import app.events.model.ArrayListPageG;
import app.events.model.ListPageV2;
import app.events.model.ExceptionWrapper;
import app.events.model.RefreshEvent;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.Collections;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.CompetitionUser;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.model.MyException;

public final class ListFetchJob extends ApiJob {
    /**
     * Holds the competition id in mode 0 and the category in mode 1; in mode 1 a null value leaves
     * categoryType out of the query.
     */
    public String filter;
    public final int type;
    public final int take;
    public final int callerId;
    public final int skip;
    // 0: competition user list, 1: gym event list
    public final int mode;

    /**
     * Builds a gym-list job (mode 1); a filter of -1 means no category.
     */
    public ListFetchJob(int filter, int skip, int type, int take, int callerId) {
        super(new Params(1000));
        this.mode = 1;
        this.filter = null;
        if (filter != -1) {
            this.filter = String.valueOf(filter);
        }
        this.type = type;
        this.take = take;
        this.skip = skip;
        this.callerId = callerId;
    }

    /**
     * Builds a competition-user-list job (mode 0); filter is sent unchanged as competitionId.
     */
    public ListFetchJob(int type, int take, int skip, int callerId, String filter) {
        super(new Params(1000));
        this.mode = 0;
        this.filter = filter;
        this.type = type;
        this.take = take;
        this.skip = skip;
        this.callerId = callerId;
    }

    private void onCompetitionUsersAdded() {}

    private void onGymListAdded() {}

    private void onCompetitionUsersCancelled(int reason, Throwable throwable) {}

    @Override
    public void onCancel(int i, Throwable th) {
        switch (this.mode) {
            case 1:
                if (th instanceof Exception) {
                    HealthHelper.post(new ExceptionWrapper((Exception) th));
                }
                HealthHelper.post(new RefreshEvent());
                return;
            default:
                return;
        }
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable th, int i, int i2) {
        switch (this.mode) {
            case 1:
                return isRetryable(th) ? RetryConstraint.createExponentialBackoff(i, 1000) : RetryConstraint.CANCEL;
            default:
                return isRetryable(th) ? RetryConstraint.createExponentialBackoff(i, 1000) : RetryConstraint.CANCEL;
        }
    }

    @Override
    public void onAdded() {
        switch (this.mode) {
        }
    }

    @Override
    public int getRetryLimit() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public void onRun() throws MyException {
        switch (this.mode) {
            case 0:
                HttpRequest httpRequest = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                Uri.Builder builder = s0_2.j(new StringBuilder(), "Api/Competition", "UserList");
                builder.appendQueryParameter("competitionId", filter);
                builder.appendQueryParameter("type", String.valueOf(this.type)).appendQueryParameter("take", String.valueOf(this.take)).appendQueryParameter("skip", String.valueOf(this.skip));
                httpRequest.load("GET", builder.toString());
                httpRequest.addHeaders(b_2.k(MyApplication.instance.getApplicationContext()));
                HttpResponse httpResponse = httpRequest.asString().withResponse().get();
                // A reply that arrives after cancellation is dropped without posting.
                if (isCancelled())
                    return;

                String str = httpResponse.result;
                if (httpResponse.status.code != 200) {
                    // HTTP errors are posted with callerId as tag instead of thrown, so they
                    // bypass both retry and onCancel.
                    HealthHelper.post(new ExceptionWrapper(this.callerId, MyException.parse(str)));
                    return;
                }
                ArrayListPageG competitionUserPage = new ArrayListPageG();
                competitionUserPage.items = CompetitionUser.deserializeList(str);
                // The page echoes type as total, skip as offset and callerId as limit, letting the
                // subscriber match it to its request.
                competitionUserPage.total = this.type;
                competitionUserPage.offset = this.skip;
                competitionUserPage.limit = this.callerId;
                HealthHelper.post(competitionUserPage);
                return;
            default:
                Context context = getApplicationContext();
                HttpRequest httpRequest1 = HttpClient.newRequest(context);
                Uri.Builder builder1 = s0_2.j(new StringBuilder(), "Api/Gym", "GetList");
                // Fields are mapped by position: type goes out as take, take as skip and skip as
                // filterType. For example, new ListFetchJob(-1, 2, 20, 40, 7) sends take=20,
                // skip=40 and filterType=2, with no categoryType.
                builder1.appendQueryParameter("take", String.valueOf(this.type)).appendQueryParameter("skip", String.valueOf(this.take)).appendQueryParameter("filterType", String.valueOf(this.skip));
                if (filter != null) {
                    builder1.appendQueryParameter("categoryType", filter);
                }
                httpRequest1.load("GET", builder1.toString());
                httpRequest1.addHeaders(b_2.k(context));
                HttpResponse httpResponse1 = httpRequest1.asString().withResponse().get();
                if (!isCancelled()) {
                    String str1 = httpResponse1.result;
                    int code = httpResponse1.status.code;
                    if (code == 200) {
                        List<Event> List = Event.deserializeList(str1);
                        ListPageV2 pageV2 = new ListPageV2();
                        // A null list becomes an empty one. The page's total echoes the take
                        // field, which was sent as skip, and its offset echoes callerId.
                        pageV2.items = List != null ? List : Collections.emptyList();
                        pageV2.total = this.take;
                        pageV2.offset = this.callerId;
                        HealthHelper.post(pageV2);
                        return;
                    }
                    // Thrown so shouldReRunOnThrowable can retry it; once retrying stops, onCancel
                    // posts the error and a RefreshEvent.
                    throw MyException.parse(str1);
                }
                return;
        }
    }
}
