/*
 * Asks the server to send a verification code to an email as a queued job, and only the most
 * recently created job actually makes the call. Each constructor call takes the next number from
 * the shared static latestSequence counter, and onRun returns at once if a newer job has been
 * created since. On a 200 reply the Result field decides the FlagHolder that is posted. A non-200
 * reply is thrown to shouldReRunOnThrowable, and onCancel posts the error as an ExceptionHolder.
 */
package app.job;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;

import app.events.DispatchAdapter;
import app.events.HealthHelper;
import app.events.model.ExceptionHolder;
import app.events.model.FlagHolder;

import java.util.concurrent.atomic.AtomicInteger;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

public final class VerificationCodeJob extends ApiJob {

    public final String email;
    public final int sequence; // the latest sequence is the only valid one

    /**
     * Shared by all instances and never reset; incrementAndGet in the constructor gives each job a
     * distinct, increasing number.
     */
    public final static AtomicInteger latestSequence = new AtomicInteger(0);

    public VerificationCodeJob(String email) {
        super(s0_2.k(1000));
        this.email = email;
        this.sequence = latestSequence.incrementAndGet();
    }

    @Override
    public final void onAdded() {

    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
        HealthHelper.post(new ExceptionHolder(toMyException(throwable)));
    }

    @Override
    public final void onRun() throws MyException, JSONException {

        // An obsolete request
        int compare = latestSequence.get();
        // Example: job A gets sequence 1 and job B gets 2. When A runs, latestSequence is 2, so A
        // returns with no request and no event. The check happens only here, so a job already past
        // it still completes.
        if(this.sequence != compare) return;

        // Get data from server
        String addr = s0_2.j(new StringBuilder(), "Api/Account/", "GetVerificationCode")
                .appendQueryParameter("email", this.email)
                .toString();

        HttpRequest rq = HttpClient.create(MyApplication.instance);
        rq.loadWithBody("POST", addr);
        // Unlike the other jobs here, no shared headers are added; only the JSON content type is
        // set, with an empty body and the email in the query string.
        rq.setHeader("Content-Type", "application/json");
        rq.setStringBody("");

        HttpResponse rp = rq.asString().withResponse().get();
        String respText = rp.result;
        int code = rp.headers.code;
        if (code != 200) {
            throw MyException.parse(respText);
        }

        JSONObject json = new JSONObject(respText);
        // A Result of false posts a false flag. Any other Result value stores the email through
        // putPreference and posts a true flag. Without the key nothing is posted.
        if (json.has("Result")) {
            FlagHolder holder = new FlagHolder();
            if (!"false".equals(json.optString("Result"))) {
                DispatchAdapter.getInstance().putPreference(this.email, "email");
                holder.flag = true;
            }
            HealthHelper.post(holder);
        }
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        // Retryable failures back off exponentially from 1000 ms. A retried run still repeats the
        // sequence check, so it stops quietly once a newer job exists.
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }
}
