/*
 * Loads either a competition's short user leaderboard or the general leaderboard, chosen by the
 * constructor used. User mode posts an ArrayListPageF, or an error tagged with requestId, through
 * HealthHelper. Full mode throws HTTP errors so the retry rules apply. It caches the first page in
 * preferences and posts a LeaderBoardHolder directly to the default EventBus. When a full-mode job
 * cancels, it posts the error and a LeaderboardErrorEvent.
 */
package app.job;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import app.events.DispatchAdapter;
import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.LeaderBoardHolder;
import app.events.model.LeaderboardErrorEvent;
import app.events.model.ArrayListPageF;

import de.greenrobot.event.EventBus;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Competition;
import my.com.pelviza.dhealth.model.LeaderBoard;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.UserList;

public final class LeaderboardJob extends ApiJob {

    /**
     * Holds a competition id String in user mode. In full mode it holds null or a Competition.
     * onRun casts it to the type its mode expects.
     */
    public Object target;
    public int take;
    /**
     * In full mode this is sent as skip, so 0 means the first page. In user mode it only tags the
     * posted page.
     */
    public int requestId;

    @JobType
    public final int mode;

    public @interface JobType {

        int USER_LEADERBOARD = 0;
        int FULL_LEADERBOARD = 1;

    }

    @Override
    public final int getRetryLimit() {
        switch (mode) {
            case JobType.USER_LEADERBOARD: {
                return 2;
            }
            default: {
                return 2;
            }
        }
    }

    /**
     * Fixed at the top 10 users of the given competition.
     */
    public LeaderboardJob(final String competitionId, final int requestId) {
        super(new Params(1000));
        mode = JobType.USER_LEADERBOARD;
        this.target = competitionId;
        this.take = 10;
        this.requestId = requestId;
    }

    /**
     * Leaves target null, take 0 and requestId 0 unless the public fields are assigned. By default
     * the request is therefore unfiltered, with take=0 and skip=0.
     */
    public LeaderboardJob(Params params) {
        super(params);
        mode = JobType.FULL_LEADERBOARD;
    }

    @Override
    public final void onAdded() {
        switch (mode) {
            case JobType.USER_LEADERBOARD: {
                clearCache();
                break;
            }
            case JobType.FULL_LEADERBOARD: {
                clearResults();
                break;
            }
        }
    }

    @Override
    public final void onCancel(final int cancelReason, final Throwable throwable) {
        switch (mode) {
            case JobType.USER_LEADERBOARD: {
                onFailure(cancelReason, throwable);
                break;
            }
            default: {
                // Full mode wraps the Exception, if any, and always posts a LeaderboardErrorEvent
                // on the default EventBus.
                if (throwable instanceof Exception) {
                    HealthHelper.post(new ExceptionWrapper((Exception) throwable));
                }
                EventBus.getDefault().post(new LeaderboardErrorEvent());
                break;
            }
        }
    }

    @Override
    public final void onRun() throws MyException {
        switch (mode) {
            // Case order does not matter. This default branch handles FULL_LEADERBOARD and any
            // value other than USER_LEADERBOARD.
            default: {

                final Context context = getApplicationContext();
                final Uri.Builder uriBuilder = s0_2.j(new StringBuilder(), "Api/Leaderboard", "GetLeaderboard")
                        .appendQueryParameter("take", String.valueOf(take))
                        .appendQueryParameter("skip", String.valueOf(requestId));

                // target must be null or a Competition here. Any other type throws
                // ClassCastException, which isRetryable rejects, so the job cancels.
                final Competition competition = (Competition) target;
                if (competition != null) {
                    // A Competition narrows the board with filterType 5 plus its id. With a null
                    // target, neither parameter is sent.
                    uriBuilder.appendQueryParameter("filterType", String.valueOf(5));
                    uriBuilder.appendQueryParameter("competitionId", competition.getCompetitionId());
                }

                final String url = uriBuilder.toString();
                final HttpRequest request = HttpClient.newRequest(context);
                request.open("GET", url);
                request.setHeaders(android.support.v4.media.session.b_2.k(context));
                final HttpResponse response = request.execute().toFuture().get();
                if (!isCancelled()) {

                    if (response.status.code != HttpURLConnection.HTTP_OK) {
                        // Thrown so that shouldReRunOnThrowable decides; code 1006 cancels at
                        // once.
                        throw MyException.parse(response.body);
                    }

                    final LeaderBoard leaderBoard = LeaderBoard.deserialize(response.body);
                    // Only the first page (skip 0) is cached, as JSON under the "leaderboard"
                    // preference key.
                    if (requestId == 0) {
                        DispatchAdapter.getInstance().putPreference(leaderBoard.toJson(), "leaderboard");
                    }
                    // Posted to the default EventBus directly, not through HealthHelper.
                    EventBus.getDefault().post(new LeaderBoardHolder(leaderBoard));
                }
                break;
            }

            case JobType.USER_LEADERBOARD: {

                final HttpRequest request = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                // Expects target to still hold the String stored by the user-mode constructor.
                request.open("GET", s0_2.j(new StringBuilder(), "Api/Competition", "userLeaderboard")
                        .appendQueryParameter("competitionId", (String) target)
                        .appendQueryParameter("take", String.valueOf(take))
                        .toString());
                request.setHeaders(android.support.v4.media.session.b_2.k(MyApplication.instance.getApplicationContext()));

                final HttpResponse response = request.execute().toFuture().get();
                if (!isCancelled()) {

                    if (response.status.code != HttpURLConnection.HTTP_OK) {
                        MyException myException = MyException.parse(response.body);
                        HealthHelper.post(new ExceptionWrapper(requestId, myException));
                    } else {
                        ArrayList<UserList> list = UserList.deserializeList(response.body);
                        ArrayListPageF page = new ArrayListPageF();
                        page.items = list;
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
        // Both modes use the same retry rule.
        switch (mode) {
            case JobType.USER_LEADERBOARD: {
                return isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
            }
            default: {
                return isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000) : RetryConstraint.CANCEL;
            }
        }
    }

    private void onFailure(final int cancelReason, final Throwable throwable) {

    }

    private void clearCache() {

    }

    private void clearResults() {

    }

}
