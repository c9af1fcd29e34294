/*
 * Fetches a paged list of competitions, promotions or the user's survey submission history, chosen
 * by mode, and posts the result through HealthHelper. The competition and promotion lists post
 * HTTP errors as wrappers tagged with requestId. The survey branch throws them instead, so they
 * pass through isRetryable. Once that job cancels, they reach onCancel, which posts the error and
 * a CountHolderU carrying requestId.
 */
package app.job;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import app.events.HealthHelper;
import app.events.model.ArrayListPage;
import app.events.model.ExceptionWrapper;
import app.events.model.ListPageW;
import app.events.model.CountHolderU;
import app.events.model.ListPageV;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Promotion;
import my.com.pelviza.dhealth.model.SurveyResult;

public final class CompetitionListJob extends ApiJob {

    /**
     * skip and take are public and default to 0. The Params constructor sets neither, so
     * competition and promo requests send take 0 and skip 0 unless callers assign them.
     */
    public int skip;
    public int take;
    public int requestId;
    @JobType
    public final int mode;

    /**
     * Competition and promo lists return 2 directly. Survey mode uses ApiJob's limit, which is
     * also 2.
     */
    @Override
    public int getRetryLimit() {
        switch (mode) {
            case JobType.COMPETITION_LIST: {
                return 2;
            }
            case JobType.PROMO_LIST: {
                return 2;
            }
            default: {
                return super.getRetryLimit();
            }
        }
    }

    public @interface JobType {

        int COMPETITION_LIST = 0;
        int PROMO_LIST = 1;
        int SURVEY_LIST = 2;

    }

    public CompetitionListJob(final Params params, @JobType final int mode) {
        super(params);
        this.mode = mode;
    }

    /**
     * Always survey mode. The arguments are stored crosswise: new CompetitionListJob(20, 10, 3)
     * leaves take = 20 and skip = 10. onRun's survey branch reads the fields crosswise again, so
     * the query still sends skip=20 and take=10.
     */
    public CompetitionListJob(final int skip, final int take, final int requestId) {
        super(new Params(1000));
        this.mode = JobType.SURVEY_LIST;
        this.take = skip;
        this.skip = take;
        this.requestId = requestId;
    }

    @Override
    public final void onAdded() {
        switch (mode) {
            case JobType.COMPETITION_LIST: {
                clearCache();
                break;
            }
            case JobType.PROMO_LIST: {
                clearResults();
                break;
            }
            case JobType.SURVEY_LIST: {
                clearPending();
                break;
            }
        }
    }

    @Override
    public final void onCancel(final int cancelReason, final Throwable throwable) {
        // The competition and promo modes post nothing on cancel.
        switch (mode) {
            case JobType.COMPETITION_LIST: {
                if (throwable instanceof Exception) {
                    onError(cancelReason, throwable);
                } else {
                    onFailure(cancelReason, throwable);
                }
                break;
            }
            case JobType.PROMO_LIST: {
                if (throwable instanceof Exception) {
                    onError(cancelReason, throwable);
                } else {
                    onFailure(cancelReason, throwable);
                }
                break;
            }
            default: {
                // Survey mode forwards an Exception as a wrapper without requestId. It then always
                // posts a CountHolderU with count = requestId, so listeners learn the request
                // ended even for non-Exception throwables.
                if (throwable instanceof Exception) {
                    HealthHelper.post(new ExceptionWrapper((Exception) throwable));
                }
                CountHolderU cancelEvent = new CountHolderU();
                cancelEvent.count = requestId;
                HealthHelper.post(cancelEvent);
                break;
            }
        }
    }

    @Override
    public final void onRun() throws MyException {

        switch (mode) {
            // Case order does not matter. This default branch is the survey history request, used
            // for SURVEY_LIST and any unknown mode.
            default: {
                final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                // Results are requested newest first.
                request.open("GET", s0_2.j(new StringBuilder(), "Api/Survey", "GetSurveySubmissionHistory")
                        .appendQueryParameter("skip", String.valueOf(take))
                        .appendQueryParameter("take", String.valueOf(skip))
                        .appendQueryParameter("sortDirection", "desc")
                        .toString());
                request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));

                HttpResponse response = request.execute().toFuture().get();
                if (!isCancelled()) {
                    if (response.status.code != HttpURLConnection.HTTP_OK) {
                        // Thrown rather than posted, so shouldReRunOnThrowable retries it unless
                        // its code is 1006. A job that finally cancels then reports through
                        // onCancel.
                        throw MyException.parse(response.body);
                    }
                    List<SurveyResult> items = SurveyResult.deserializeList(response.body);
                    ListPageV page = new ListPageV();
                    // A null list becomes an empty one, so listeners never receive null items.
                    page.items = items == null ? Collections.emptyList() : items;
                    page.total = requestId;
                    HealthHelper.post(page);
                }
                break;
            }

            case JobType.PROMO_LIST: {
                final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                request.open("GET", s0_2.j(new StringBuilder(), "Api/Promo", "GetList")
                        .appendQueryParameter("take", String.valueOf(take))
                        .appendQueryParameter("skip", String.valueOf(skip))
                        .toString());
                request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));

                // Blocks until the response arrives. If the job was cancelled during the wait,
                // nothing is posted.
                HttpResponse response = request.execute().toFuture().get();
                if (!isCancelled()) {
                    if (response.status.code != HttpURLConnection.HTTP_OK) {
                        MyException myException = MyException.parse(response.body);
                        HealthHelper.post(new ExceptionWrapper(requestId, myException));
                    } else {
                        List<Promotion> items = Promotion.deserializeList(response.body);
                        ListPageW page = new ListPageW();
                        page.items = items == null ? Collections.emptyList() : items;
                        // Promo and competition pages carry skip in total and requestId in offset.
                        page.total = skip;
                        page.offset = requestId;
                        HealthHelper.post(page);
                    }
                }
                break;
            }

            case JobType.COMPETITION_LIST: {
                final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                request.open("GET", s0_2.j(new StringBuilder(), "Api/Competition", "List")
                        .appendQueryParameter("take", String.valueOf(take))
                        .appendQueryParameter("skip", String.valueOf(skip))
                        .toString());
                request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));

                HttpResponse response = request.execute().toFuture().get();
                if (!isCancelled()) {
                    if (response.status.code != HttpURLConnection.HTTP_OK) {
                        MyException myException = MyException.parse(response.body);
                        HealthHelper.post(new ExceptionWrapper(requestId, myException));
                    } else {
                        // Unlike the other two branches, a null list is passed on unchanged.
                        ArrayList<Competition> items = Competition.deserializeList(response.body);
                        ArrayListPage page = new ArrayListPage();
                        page.items = items;
                        page.total = skip;
                        page.offset = requestId;
                        HealthHelper.post(page);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(final Throwable throwable, final int runCount, final int maxRunCount) {
        // All three modes share the same rule: isRetryable decides, and the delay grows
        // exponentially from a 1000 ms base.
        switch (mode) {
            case JobType.COMPETITION_LIST: {
                return isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
            }
            case JobType.PROMO_LIST: {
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

    private void clearCache() {

    }

    private void clearResults() {

    }

    private void clearPending() {

    }

}
