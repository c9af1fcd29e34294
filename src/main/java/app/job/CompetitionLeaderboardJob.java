/*
 * Fetches one page of a competition's leaderboard using take and skip paging. It posts the page,
 * or an error tagged with requestId, through HealthHelper. HTTP errors are posted rather than
 * thrown, so they end the run without a retry. Throwables from the wait or from parsing follow
 * ApiJob's retry rules.
 */
package app.job;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import app.events.HealthHelper;
import app.events.model.ArrayListFlagPage;
import app.events.model.ExceptionWrapper;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.UserList;

public final class CompetitionLeaderboardJob extends ApiJob {

    public final String competitionId;
    public final int take;
    public final int skip;
    public final int requestId;
    /**
     * Copied into the page's hasMore exactly as given; the response is not consulted.
     */
    public final boolean flag;

    @Override
    public final int getRetryLimit() {
        return 2;
    }

    public CompetitionLeaderboardJob(final String competitionId, final int take, final int skip, final int requestId, final boolean flag) {
        super(new Params(1000));
        this.competitionId = competitionId;
        this.take = take;
        this.skip = skip;
        this.requestId = requestId;
        this.flag = flag;
    }

    @Override
    public final void onAdded() {

    }

    @Override
    public final void onCancel(final int cancelReason, final Throwable throwable) {

    }

    @Override
    public final void onRun() {

        final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
        // For example, take 20 and skip 40 request entries 41 to 60.
        request.open("GET", s0_2.j(new StringBuilder(), "Api/Competition", "CompetitionLeaderboard")
                .appendQueryParameter("competitionId", competitionId)
                .appendQueryParameter("take", String.valueOf(take))
                .appendQueryParameter("skip", String.valueOf(skip))
                .toString());
        request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));

        HttpResponse response = request.execute().toFuture().get();
        // A job cancelled while waiting drops the response and posts no event.
        if (isCancelled()) {
            return;
        }

        if (response.status.code != HttpURLConnection.HTTP_OK) {
            MyException myException = MyException.parse(response.body);
            HealthHelper.post(new ExceptionWrapper(requestId, myException));
        } else {
            final ArrayList<UserList> items = UserList.deserializeList(response.body);
            final ArrayListFlagPage page = new ArrayListFlagPage();
            page.items = items;
            // The page carries skip in total and requestId in offset. Listeners read the paging
            // position and the request tag from those fields.
            page.total = skip;
            page.offset = requestId;
            page.hasMore = flag;
            HealthHelper.post(page);
        }
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(final Throwable throwable, final int runCount, final int maxRunCount) {
        // A MyException with code 1006, or a non-network throwable, cancels at once. onCancel here
        // posts nothing.
        return isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
    }

}
