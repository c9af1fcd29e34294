/*
 * Sends a goal value to the Goal/Set endpoint and publishes the goal the server returns. The
 * constructor fixes the goal type at 4 and stores the value. onRun builds a Goal, serializes it
 * through HealthHelper.getClient(), posts it and blocks for the reply. A non-200 reply is printed
 * and rethrown through sneakyThrow so that the retry policy and onCancel see it. A 200 reply is
 * deserialized and posted as GoalHolderO.
 */
package app.job;

import android.net.Uri;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;

import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.GoalHolderO;
import app.events.model.GoalUpdateFailedEvent;
import app.health.util.CommonUtils;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Goal;
import my.com.pelviza.dhealth.model.MyException;

@SuppressWarnings("serial")
public final class SetGoalJob extends ApiJob {

    public final double value;
    public final int goalType;

    public final int jobId = counter.incrementAndGet();
    public static final AtomicInteger counter = new AtomicInteger(0);

    public SetGoalJob(double value) {
        super(s0_2.k(1000));
        this.value = value;
        this.goalType = 4;
    }
    @Override public final void onAdded() {

    }
    @Override public final void onRun() {
        // Only the most recently constructed instance proceeds; older ones return without sending
        // a request.
        if (jobId != counter.get()) {
            return ;
        }

        final MyApplication app = MyApplication.instance;

        final Goal goal = new Goal();
        goal.setGoalType(goalType);
        goal.setValue(value);

        final String urlString = Uri.parse(CommonUtils.getBaseUrl() + "Api/Goal/").buildUpon().appendPath("Set").toString();

        final HttpRequest request = HttpClient.newRequest(app);
        request.open("POST", urlString);
        request.addHeaders(b_2.k(app));
        request.setBody(HealthHelper.getClient().h(goal));
        final HttpResponse response = request.build().executeAsync().get();
        final int responseCode = response.headers.code;

        final String result = response.body;
        if (responseCode != HttpURLConnection.HTTP_OK) {
            final Throwable t = MyException.parse(result);
            t.printStackTrace();
            // onRun declares no checked exceptions, so the parsed MyException is rethrown through
            // sneakyThrow. The throw keyword only satisfies the compiler, because sneakyThrow
            // never returns.
            throw sneakyThrow(t);
        }

        final Goal updatedGoal = Goal.deserialize(result);
        HealthHelper.post(new GoalHolderO(updatedGoal));
    }

    @Override
    public final void onCancel(int cancelReason, @Nullable Throwable throwable) {
        if (throwable instanceof Exception) {
            HealthHelper.post(new ExceptionWrapper(((Exception) throwable)));
        }

        // GoalUpdateFailedEvent is posted on every cancel, after the wrapped exception when there
        // is one.
        HealthHelper.post(new GoalUpdateFailedEvent());
    }

    @Override
    @Nullable
    public final RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return (ApiJob.isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL);
    }

    // Rethrows the given throwable without declaring it in the throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. At
        // the call site T is inferred as RuntimeException, which is why callers need no throws
        // clause.
        throw (T) throwable;
    }

}
