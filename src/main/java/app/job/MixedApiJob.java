/*
 * Bundles five unrelated server calls into one queued job type, picked by mode: a full InBody
 * record fetch (0), a competition leaderboard last-calculated date (1), marking a notification
 * read (2), a QR code scan (3), and a survey submission (any other value). The four callback
 * switches route by mode to methods suffixed C through G in that order, so a new mode needs a case
 * in each of them. payload holds the mode's input, a String for modes 0 to 3 and a
 * question-to-choice Map for the survey, and each run method casts it back. Results and failures
 * leave as events through HealthHelper or the default EventBus.
 */
package app.job;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import android.support.v4.media.session.b_2;

import app.analytics.MultiLogger;
import de.greenrobot.event.EventBus;
import app.events.HealthHelper;
import app.events.model.BooleanHolder;
import app.events.model.ExceptionWrapper;
import app.events.model.InbodyDetailHolder;
import app.events.model.NotificationReadFailedEvent;
import app.events.model.ExceptionHolderU0;
import app.events.model.SurveyFailedEvent;
import app.events.model.SurveyResultHolder;
import app.events.model.TextCountHolder;
import app.events.model.TextHolder;
import app.health.util.CommonUtils;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.util.ArrayList;
import java.util.Map;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Answer;
import my.com.pelviza.dhealth.model.Answers;
import my.com.pelviza.dhealth.model.Choice;
import my.com.pelviza.dhealth.model.DassQuestion;
import my.com.pelviza.dhealth.model.InbodyDetail;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.SurveyResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aggregated job
 */
public final class MixedApiJob extends ApiJob {

    // 0: inbody record, 1: competition date, 2: notification read, 3: QR scan, other: survey submit
    public final int mode;
    /**
     * The String constructor sets this, but the Params constructor leaves it null, so the caller
     * must assign it before the job runs. Its runtime type must match the mode, or the cast in the
     * run method throws.
     */
    public Object payload;
    /** Mode 0 hands it back as the code of the ExceptionWrapper it posts on failure. */
    public int callerId;

    /**
     * Use this constructor when the input is not a String, such as the survey answer map, and
     * assign payload afterwards.
     */
    public MixedApiJob(Params params, int mode) {
        super(params);

        this.mode = mode;
    }

    public MixedApiJob(String payload, int mode) {
        super(mode == 2 ? s0_2.k(1000) : new Params(1000));
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void onAdded() {
        switch(mode) {
            case 0: onAddedC(); break;
            case 1: onAddedD(); break;
            case 2: onAddedE(); break;
            case 3: onAddedF(); break;
            default: onAddedG(); break;
        }
    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
        switch(mode) {
            case 0: onCancelC(cancelReason, throwable); break;
            case 1: onCancelD(cancelReason, throwable); break;
            case 2: onCancelE(cancelReason, throwable); break;
            case 3: onCancelF(cancelReason, throwable); break;
            default: onCancelG(cancelReason, throwable); break;
        }
    }

    @Override
    public final void onRun() throws MyException, JSONException {
        switch(mode) {
           case 0: onRunC(); break;
           case 1: onRunD(); break;
           case 2: onRunE(); break;
           case 3: onRunF(); break;
           default: onRunG(); break;
        }
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {

        switch(mode) {
            case 0: return shouldRunC(t, runCount, maxRunCount);
            case 1: return shouldRunD(t, runCount, maxRunCount);
            case 2: return shouldRunE(t, runCount, maxRunCount);
            case 3: return shouldRunF(t, runCount, maxRunCount);
            default: return shouldRunG(t, runCount, maxRunCount);
        }
    }

    @Override
    public int getRetryLimit() {

        // Modes 0 and 1 cap the job at 2 runs; every other mode uses ApiJob's limit.
        switch(mode) {
            case 0: return 2;
            case 1: return 2;
        }

        return super.getRetryLimit();
    }

    /**
     * Inbody full user record
     */
    private void onAddedC() {

    }

    private void onCancelC(int cancelReason, Throwable throwable) {

        // Only the record fetch tags its failure with callerId, which the caller chose, so the
        // requesting screen can pick out its own error. A MultiLogger built with 12 follows on
        // every cancel.
        if(throwable instanceof Exception) {
            HealthHelper.post(new ExceptionWrapper(callerId, (Exception)throwable));
        }

        HealthHelper.post(new MultiLogger(12));
    }

    private void onRunC() throws MyException, JSONException {
        // Get data from server
        HttpRequest rq = HttpClient.create(getApplicationContext());

        String address = s0_2.j(new StringBuilder(), "Api/Inbody", "GetUserFullInBodyRecord")
                .appendQueryParameter("inbodyDateTime", (String) this.payload)
                .toString();

        rq.load("GET", address);

        rq.addHeaders(b_2.k(getApplicationContext()));
        HttpResponse rp = rq.asString().withResponse().get();

        // A cancelled job posts nothing, even when the server replied.
        if(isCancelled()) return;

        String content = rp.result;
        int code = rp.headers.code;
        if(code != 200) {
            throw MyException.parse(content);
        }

        // Parse data
        InbodyDetail data = InbodyDetail.fromJson(content);

        InbodyDetailHolder holder = new InbodyDetailHolder();
        // The requested date string is sent back as text so the subscriber knows which record the
        // detail belongs to.
        holder.text = (String) this.payload;
        holder.detail = data;
        HealthHelper.post(holder);
    }

    private RetryConstraint shouldRunC(Throwable t, int runCount, int maxRunCount) {
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }

    /**
     * Competition last calculated date
     */

    private void onAddedD() {
    }

    /**
     * Mode 1 posts nothing on cancel, so a subscriber gets no event when this fetch gives up.
     */
    private void onCancelD(int cancelReason, Throwable throwable) {
    }

    private void onRunD() throws MyException, JSONException {
        // Get data from server
        Context context = MyApplication.instance.getApplicationContext();

        String address = s0_2.j(
            new StringBuilder(), "Api/Competition", "CompetitionLeaderboardLastCalculatedDate"
        ).appendQueryParameter("competitionId", (String) this.payload).toString();

        HttpRequest rq = HttpClient.create(getApplicationContext());
        rq.load("GET", address);
        rq.addHeaders(b_2.k(context));

        HttpResponse rp = rq.asString().withResponse().get();
        String content = rp.result;
        int code = rp.headers.code;

        if(code != 200) {
            throw MyException.parse(content);
        }

        // Parse data
        JSONObject job = new JSONObject(content);
        // A successful reply without the LastCalculatedDate key ends quietly, with no event
        // posted.
        if(job.has("LastCalculatedDate")) {

            String lastCalculatedDate = job.getString("LastCalculatedDate");
            HealthHelper.post(new TextHolder(lastCalculatedDate));
        }
    }

    private RetryConstraint shouldRunD(Throwable t, int runCount, int maxRunCount) {
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }

    /**
     * Notification read
     */

    private void onAddedE() {
    }

    private void onCancelE(int cancelReason, Throwable throwable) {
        if(throwable instanceof Exception) {
            HealthHelper.post(new ExceptionWrapper((Exception)throwable));
        }

        // NotificationReadFailedEvent is posted on every cancel, whether or not the throwable is
        // an Exception.
        HealthHelper.post(new NotificationReadFailedEvent());
    }

    private void onRunE() throws MyException, JSONException {
        // Get data from server
        Context context = MyApplication.instance.getApplicationContext();

        String address = s0_2.j(new StringBuilder(), "Api/Notification", "Read")
                .appendQueryParameter("notificationId", (String) this.payload)
                .toString();

        HttpRequest rq = HttpClient.create(getApplicationContext());
        // The read is sent as a POST with an empty string body; the notification id travels only
        // in the query string.
        rq.loadWithBody("POST", address);
        rq.addHeaders(b_2.k(context));
        rq.setStringBody("");

        HttpResponse rp = rq.asString().withResponse().get();
        String content = rp.result;
        int code = rp.headers.code;

        if (code != 200) {
            throw MyException.parse( content);
        }

        // Parse data
        JSONObject job = new JSONObject(content);
        // A Result of false still posts BooleanHolder(false). Only a reply missing the key posts
        // nothing.
        if (job.has("Result")) {
            boolean result = job.getBoolean("Result");
            HealthHelper.post(new BooleanHolder(result));
        }
    }

    private RetryConstraint shouldRunE(Throwable t, int runCount, int maxRunCount) {
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }

    /**
     * Scan QRCode
     */

    private void onAddedF() {
    }

    private void onCancelF(int cancelReason, Throwable throwable) {
    }

    private void onRunF() throws MyException, JSONException {
        EventBus bus = EventBus.getDefault();

        // Get data from server
        JSONObject postData = new JSONObject();

        // The scanned text travels in a JSON body under QRCode, not in the query string.
        postData.put("QRCode", (String) this.payload);

        HttpRequest r = HttpClient.create(getApplicationContext());
        r.loadWithBody("POST", Uri.parse(CommonUtils.getBaseUrl()).buildUpon()
                .appendPath("Api")
                .appendPath("Scan")
                .appendPath("QRCode")
                .toString());
        r.addHeaders(b_2.k(getApplicationContext()));
        r.setStringBody(postData.toString());
        HttpResponse rp = r.asString().withResponse().get();

        String content = rp.result;
        int code = rp.headers.code;

        // Server errors are not thrown in this mode. A non-200 reply is posted as an
        // ExceptionHolderU0 through EventBus.getDefault() rather than HealthHelper, so the retry
        // policy never sees it.
        if (code != 200) {
            MyException me = MyException.parse(content);
            bus.post(new ExceptionHolderU0(me));
        } else {
            // Parse data
            JSONObject job = new JSONObject(content);
            // A 200 reply is checked for three shapes in order. A Result key posts an empty
            // TextCountHolder when true and nothing when false. An ErrorCode key is posted as
            // ExceptionHolderU0. An Id key is posted as a TextCountHolder with the id as text and
            // QRType as count. A reply with none of these keys posts nothing.
            if (job.has("Result")) {
                boolean result = job.getBoolean("Result");

                if (result) {
                    HealthHelper.post(new TextCountHolder());
                }
            } else {
                if (job.has("ErrorCode")) { // not success
                    MyException e = MyException.parse(content);
                    HealthHelper.post(new ExceptionHolderU0(e));
                } else {
                    if (job.has("Id")) {
                        String id = job.getString("Id");
                        // getInt throws JSONException when Id is present but QRType is missing or
                        // not numeric.
                        int qrType = job.getInt("QRType");

                        TextCountHolder holder = new TextCountHolder();
                        holder.text = id;
                        holder.count = qrType;

                        HealthHelper.post(holder);
                    }
                }
            }
        }
    }

    private RetryConstraint shouldRunF(Throwable t, int runCount, int maxRunCount) {
        return null;
    }

    /**
     * Survey result
     */

    private void onAddedG() {
    }

    private void onCancelG(int cancelReason, Throwable throwable) {
        if(throwable instanceof Exception) {
            HealthHelper.post(new ExceptionWrapper((Exception)throwable));
        }

        // SurveyFailedEvent is posted on every cancel, including when the throwable is not an
        // Exception.
        HealthHelper.post(new SurveyFailedEvent());
    }

    private void onRunG() throws MyException, JSONException {
        // Prepare answers
        Answers answers = null;

        // Unchecked cast: payload must be a Map keyed by DassQuestion. Each entry becomes one
        // Answer holding the question id and the chosen choice id, in the map's iteration order.
        // An empty map still submits an empty answer list.
        Map<DassQuestion, Choice> answerMap = (Map<DassQuestion, Choice>) this.payload;

        { // Answers
            ArrayList<Answer> answerList = new ArrayList<>();
            for(Map.Entry<DassQuestion, Choice> entry : answerMap.entrySet()) {
                Answer data = new Answer();
                data.setQuestionId(entry.getKey().getQuestionId());
                data.setAnswer(entry.getValue().getChoiceId());

                answerList.add(data);
            }

            answers = new Answers();
            answers.setAnswerList(answerList);
        }

        Context context = MyApplication.instance;

        // Send the answer
        String address = Uri.parse(CommonUtils.getBaseUrl() + "Api/Survey").buildUpon()
                .appendPath("Submit")
                .toString();

        HttpRequest rq = HttpClient.create(context);
        rq.loadWithBody("POST", address);
        rq.addHeaders(b_2.k(context));
        rq.setStringBody(answers.toJson());

        HttpResponse rp = rq.asString().withResponse().get();
        String respContent = rp.result;
        int code = rp.headers.code;

        // This check comes after the response is read, so a job cancelled mid-flight has still
        // sent its answers but posts no result.
        if(isCancelled()) return;

        if(code != 200) {
            throw MyException.parse(respContent);
        }

        // Parse data
        SurveyResult data = SurveyResult.deserialize(respContent);

        SurveyResultHolder holder = new SurveyResultHolder();
        holder.result = data;
        HealthHelper.post(holder);
    }

    private RetryConstraint shouldRunG(Throwable t, int runCount, int maxRunCount) {
        // The same backoff-or-cancel rule as the other modes; a cancel here ends in onCancelG and
        // its SurveyFailedEvent.
        return ApiJob.isRetryable(t) ? RetryConstraint.createExponentialBackoff(runCount, 1000L)
                : RetryConstraint.CANCEL;
    }
}
