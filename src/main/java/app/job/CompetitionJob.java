/*
 * Runs one of three GET calls about a single competition, picked by mode: fetch its details, fetch
 * the user's ranking, or enroll. Each run blocks on the HTTP response and drops it if the job was
 * cancelled meanwhile. Otherwise it posts either a page object or an ExceptionWrapper tagged with
 * requestId through HealthHelper. HTTP errors are posted rather than thrown, so only throwables
 * from the wait or from parsing reach the retry logic.
 */
package app.job;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import app.events.HealthHelper;
import app.events.model.CompetitionPage;
import app.events.model.ExceptionWrapper;
import app.events.model.ReplyResultPage;
import app.events.model.UserListPage;

import java.net.HttpURLConnection;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.ReplyResult;
import my.com.pelviza.dhealth.model.UserList;

public final class CompetitionJob extends ApiJob {

    /**
     * Sent as the competitionId query parameter in every mode.
     */
    public String competitionId;
    /**
     * Never sent to the server. It is echoed back in the total field of result pages and in error
     * wrappers, so listeners can match replies to requests.
     */
    public int requestId;
    @JobType
    public final int mode;

    /**
     * Values for mode. In onRun, any value other than 0 or 1 runs the enroll request.
     */
    public @interface JobType {

        int COMPETITION = 0;
        int COMPETITION_RANK = 1;
        int ENROLL_TO_COMPETITION = 2;

    }

    /**
     * Fixes mode to enroll and leaves competitionId null and requestId 0 unless the public fields
     * are assigned afterwards.
     */
    public CompetitionJob(final Params params) {
        super(params);
        this.mode = JobType.ENROLL_TO_COMPETITION;
    }

    public CompetitionJob(final String competitionId, final int requestId, @JobType final int mode) {
        // Queue priority is 1000. Every mode stores both arguments the same way.
        super(new Params(1000));
        this.mode = mode;
        switch (this.mode) {
            case JobType.COMPETITION: {
                this.competitionId = competitionId;
                this.requestId = requestId;
                break;
            }
            case JobType.COMPETITION_RANK: {
                this.competitionId = competitionId;
                this.requestId = requestId;
                break;
            }
            default: {
                this.competitionId = competitionId;
                this.requestId = requestId;
                break;
            }
        }
    }

    @Override
    public final int getRetryLimit() {
        switch (mode) {
            case JobType.COMPETITION: {
                return 2;
            }
            case JobType.COMPETITION_RANK: {
                return 2;
            }
            case JobType.ENROLL_TO_COMPETITION: {
                return 2;
            }
            default: {
                return 2;
            }
        }
    }

    @Override
    public final void onAdded() {
        switch (mode) {
            case JobType.COMPETITION: {
                clearCache();
                break;
            }
            case JobType.COMPETITION_RANK: {
                clearResults();
                break;
            }
            case JobType.ENROLL_TO_COMPETITION: {
                clearPending();
                break;
            }
        }
    }

    @Override
    public final void onCancel(final int cancelReason, final Throwable throwable) {
        // Only COMPETITION mode routes the cancellation onward, and the helpers it calls post
        // nothing. No listener receives a reply for this requestId once a run is cancelled.
        switch (mode) {
            case JobType.COMPETITION: {
                if (throwable instanceof Exception) {
                    onError(cancelReason, throwable);
                } else {
                    onFailure(cancelReason, throwable);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onRun() {

        // A switch matches case labels regardless of their order. This first default branch
        // therefore serves ENROLL_TO_COMPETITION and any unknown mode.
        switch (mode) {
            default: {

                final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                // The path joins the Api/Competition prefix with the action name, and
                // competitionId goes in the query string.
                request.open("GET", s0_2.j(new StringBuilder(), "Api/Competition", "Enroll")
                        .appendQueryParameter("competitionId", competitionId)
                        .toString());
                request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));

                // Blocks the job thread until the response arrives. Exceptions from the wait
                // propagate to shouldReRunOnThrowable.
                final HttpResponse response = request.execute().toFuture().get();

                // A job cancelled during the wait discards the response and posts nothing.
                if (!isCancelled()) {
                    if (response.status.code != HttpURLConnection.HTTP_OK) {
                        // Non-200 bodies are parsed into an error and posted, not thrown, so they
                        // never trigger a retry.
                        MyException myException = MyException.parse(response.body);
                        HealthHelper.post(new ExceptionWrapper(requestId, myException));
                    } else {
                        // A successful enroll reply is wrapped in a ReplyResultPage.
                        ReplyResult result = ReplyResult.deserialize(response.body);
                        ReplyResultPage page = new ReplyResultPage();
                        page.result = result;
                        // The requestId travels in the page's total field.
                        page.total = requestId;
                        HealthHelper.post(page);
                    }
                }
                break;
            }

            case JobType.COMPETITION_RANK: {

                final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                request.open("GET", s0_2.j(new StringBuilder(), "Api/Competition", "UserCompetitionRanking")
                        .appendQueryParameter("competitionId", competitionId)
                        .toString());
                request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));

                final HttpResponse response = request.execute().toFuture().get();

                if (!isCancelled()) {
                    if (response.status.code != HttpURLConnection.HTTP_OK) {
                        MyException myException = MyException.parse(response.body);
                        HealthHelper.post(new ExceptionWrapper(requestId, myException));
                    } else {
                        UserList list = UserList.deserialize(response.body);
                        UserListPage page = new UserListPage();
                        page.users = list;
                        page.total = requestId;
                        HealthHelper.post(page);
                    }
                }
                break;
            }

            case JobType.COMPETITION: {

                final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                request.open("GET", s0_2.j(new StringBuilder(), "Api/Competition", "Get")
                        .appendQueryParameter("competitionId", competitionId)
                        .toString());
                request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));
                final HttpResponse response = request.execute().toFuture().get();

                if (!isCancelled()) {
                    if (response.status.code != HttpURLConnection.HTTP_OK) {
                        MyException myException = MyException.parse(response.body);
                        HealthHelper.post(new ExceptionWrapper(requestId, myException));
                    } else {
                        final Competition competition = Competition.toObject(response.body);
                        final CompetitionPage page = new CompetitionPage();
                        page.competition = competition;
                        page.total = requestId;
                        HealthHelper.post(page);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(final Throwable throwable, final int runCount, final int maxRunCount) {
        // All modes share one rule. A retryable throwable is rescheduled with an exponential delay
        // grown from runCount on a 1000 ms base. Any other throwable cancels the job, which then
        // calls onCancel.
        switch (mode) {
            case JobType.COMPETITION: {
                return isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
            }
            case JobType.COMPETITION_RANK: {
                return isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
            }
            default: {
                return isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
            }
        }
    }

    private void onError(final int cancelReason, final Throwable throwable) {

    }

    private void onFailure(final int cancelReason, final Throwable throwable) {

    }

    private void onAbort(final int cancelReason, final Throwable throwable) {

    }

    private void clearCache() {

    }

    private void clearResults() {

    }

    private void clearPending() {

    }

}
