/*
 * Runs one of ten GET requests against the server on the job queue, chosen by jobType: cases 0 to
 * 8, plus a default branch for every other value. Each onRun branch builds a URL from
 * ServerConfig.getBaseUrl(), adds headers from b_2.k and reads the reply as text. On HTTP 200 it
 * parses the body and posts an event through EventDispatcher; for jobType 7 it stores the value
 * through DispatchAdapter instead. Any other status becomes a thrown MyException, which hands
 * control to shouldReRunOnThrowable; when the queue cancels the job, onCancel posts that type's
 * failure events. Every callback switches on the same jobType, so a number must mean the same
 * request in all of them.
 */
package app.job;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.b_2;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import app.common.FailureEvent;
import app.config.ServerConfig;
import app.events.DispatchAdapter;
import app.events.EventDispatcher;
import app.events.model.ArrayListHolderY;
import app.events.model.ExceptionWrapper;
import app.events.model.GoalHolder;
import app.events.model.BooleanHolderR;
import app.events.model.GoalResetFailedEvent;
import app.events.model.GoalUpdateFailedEvent;
import app.events.model.ListHolderL;
import app.events.model.QuestionLoadFailedEvent;
import app.events.model.QuoteHolder;
import app.events.model.QuoteLoadFailedEvent;
import app.events.model.ExceptionHolderM0;
import app.events.model.StringHolderE0;
import app.events.model.ListHolderM;
import app.events.model.SquadLoadFailedEvent;
import app.events.model.TextHolder;
import app.events.model.StringHolderL0;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Card;
import my.com.pelviza.dhealth.model.DassQuestion;
import my.com.pelviza.dhealth.model.DigiCaresSquadInfo;
import my.com.pelviza.dhealth.model.Goal;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Quote;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Any jobType outside 0 to 8 falls to the default branches: onRun resets the goal and onCancel
 * posts GoalResetFailedEvent.
 */
public final class RemoteFetchJob extends ApiJob {
    /**
     * Final, so a job runs the same branch on every retry and in onCancel.
     */
    public final int jobType;

    /**
     * Only jobType 2, the leaderboard date, caps retries at 2; every other type keeps ApiJob's
     * limit.
     */
    @Override
    public int getRetryLimit() {
        switch (jobType) {
            case 2:
                return 2;
            default:
                return super.getRetryLimit();
        }
    }

    private void onStartHook() {}
    private void onPauseHook() {}
    private void onFinishHook() {}
    private void onResumeHook() {}
    private void onRetryHook(int runCount, Throwable throwable) {}
    private void onSuccessHook() {}
    private void onDetachHook() {}
    private void onCancelHook(int cancelReason, Throwable throwable) {}
    private void onAttachHook() {}
    private void onProgressHook() {}
    private void onHasPayloadExceptionHook() {}
    private void onCompleteHook() {}

    @Override
    public final void onAdded() {
        switch (jobType) {
            case 0:

                break;
            case 1:

                break;
            case 2:

                break;
            case 3:

                break;
            case 4:

                break;
            case 5:

                break;
            case 6:

                break;
            case 7:

                break;
            case 8:

                break;
        }

    }

    /**
     * Cases 1, 3 and 4 check isCancelled() after the reply arrives and then skip all handling,
     * error statuses included. The other cases handle the reply whether or not the job was
     * cancelled.
     */
    @Override
    public final void onRun() throws MyException, JSONException {
        switch (jobType) {
            case 0:

                {
                    Context context = MyApplication.instance.getApplicationContext();

                    // Joining strings assumes getBaseUrl() ends in "/": a base B ending in a slash
                    // gives B + "Api/Dashboard". appendPath then adds "Get" after a slash, giving
                    // B + "Api/Dashboard/Get".
                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Dashboard")
                            .buildUpon()
                            .appendPath("Get")
                            .toString();

                    // Each branch takes its headers from b_2.k and adds them after load() has set
                    // the method and URL.
                    Map<String, String> headersMap = b_2.k(context);

                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());
                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    // The returned HttpResponse carries the HTTP status in headers.code and the
                    // body as text in result.
                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    int statusCode = httpResponse.headers.code;
                    String responseString = httpResponse.result;
                    // Only exactly 200 counts as success. Any other code, other 2xx codes
                    // included, is parsed into a MyException and thrown, so the queue's retry
                    // logic takes over.
                    if (statusCode == 200) {
                        // The list from deserializeList is posted as it is; unlike cases 1 and 3,
                        // a null result is not replaced here.
                        ArrayList<Card> cards = Card.deserializeList(responseString);

                        ArrayListHolderY dashboardCardsEvent = new ArrayListHolderY(cards);
                        EventDispatcher.post(dashboardCardsEvent);
                    } else {
                        // Throwing ends onRun; the queue then calls shouldReRunOnThrowable with
                        // this exception.
                        throw MyException.parse(responseString);
                    }
                }

                break;
            case 1:

                // Load user's squad
                {
                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());

                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/DigiCareSquad")
                            .buildUpon()
                            .appendPath("GetDigiCareSquad")
                            .toString();

                    Map<String, String> headersMap = b_2.k(getApplicationContext());

                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    // If the job was cancelled while the request was in flight, the reply is
                    // dropped, with no event and no exception.
                    if (!isCancelled()) {
                        int statusCode = httpResponse.headers.code;
                        String responseString = httpResponse.result;
                        if (statusCode == 200) {
                            List<DigiCaresSquadInfo> squadInfoList = DigiCaresSquadInfo.deserializeList(responseString);

                            ListHolderM squadListEvent = new ListHolderM();
                            // A null list becomes Collections.emptyList(). Subscribers can iterate
                            // items without a null check, but that list is immutable, so they must
                            // not modify it.
                            squadListEvent.items = squadInfoList == null ? Collections.<DigiCaresSquadInfo>emptyList() : squadInfoList;

                            EventDispatcher.post(squadListEvent);
                        } else {
                            throw MyException.parse(responseString);
                        }
                    }
                }

                break;
            case 2:

                {
                    Context context = MyApplication.instance.getApplicationContext();

                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Leaderboard")
                            .buildUpon()
                            .appendPath("GroupLeaderBoardLastCalculatedDate")
                            .toString();

                    Map<String, String> headersMap = b_2.k(context);

                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());
                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    int statusCode = httpResponse.headers.code;
                    String responseString = httpResponse.result;
                    if (statusCode == 200) {
                        // new JSONObject throws JSONException if a 200 body is not a JSON object.
                        // That exception leaves onRun and goes through the same retry path as an
                        // error status.
                        JSONObject jsonObject = new JSONObject(responseString);
                        // Without a LastCalculatedDate key the job finishes normally and posts
                        // nothing. This type's onCancel posts nothing either, so subscribers get
                        // no signal either way.
                        if (jsonObject.has("LastCalculatedDate")) {
                            String text = jsonObject.getString("LastCalculatedDate");

                            EventDispatcher.post(new TextHolder(text));
                        }
                    } else {
                        throw MyException.parse(responseString);
                    }
                }


                break;
            case 3:

                {
                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());

                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Survey")
                            .buildUpon()
                            .appendPath("GetQuestion")
                            .toString();

                    Map<String, String> headersMap = b_2.k(getApplicationContext());

                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    if (!isCancelled()) {
                        int statusCode = httpResponse.headers.code;
                        String responseString = httpResponse.result;
                        if (statusCode == 200) {
                            // Same null-to-empty rule as the squad list, here for DassQuestion
                            // items in ListHolderL.
                            List<DassQuestion> dassQuestionList = DassQuestion.deserializeList(responseString);

                            ListHolderL questionListEvent = new ListHolderL();
                            questionListEvent.items = dassQuestionList == null ? Collections.<DassQuestion>emptyList() : dassQuestionList;

                            EventDispatcher.post(questionListEvent);
                        } else {
                            throw MyException.parse(responseString);
                        }
                    }
                }

                break;
            case 4:

                {
                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());

                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Survey")
                            .buildUpon()
                            .appendPath("GetQuote")
                            .toString();

                    Map<String, String> headersMap = b_2.k(getApplicationContext());

                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    if (!isCancelled()) {
                        int statusCode = httpResponse.headers.code;
                        String responseString = httpResponse.result;
                        if (statusCode == 200) {
                            // The parsed Quote is posted as it is, with no null substitution as in
                            // the list cases.
                            Quote quote = Quote.deserialize(responseString);

                            QuoteHolder quoteHolder = new QuoteHolder();
                            quoteHolder.quote = quote;

                            EventDispatcher.post(quoteHolder);
                        } else {
                            throw MyException.parse(responseString);
                        }
                    }
                }

                break;
            case 5:

                {
                    Context context = MyApplication.instance.getApplicationContext();
                    // The base path already ends in "/", and Uri.Builder.appendPath adds no second
                    // slash after one. The result is B + "Api/Account/GetMemberReferralCode".
                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Account/")
                            .buildUpon()
                            .appendPath("GetMemberReferralCode")
                            .toString();

                    Map<String, String> headersMap = b_2.k(context);

                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());
                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    int statusCode = httpResponse.headers.code;
                    String responseString = httpResponse.result;
                    if (statusCode == 200) {
                        JSONObject jsonObject = new JSONObject(responseString);
                        // A body without Result ends the job with no event; it does not count as a
                        // failure.
                        if (jsonObject.has("Result")) {
                            String text = jsonObject.getString("Result");

                            StringHolderE0 textHolder = new StringHolderE0(text);

                            EventDispatcher.post(textHolder);
                        }
                    } else {
                        throw MyException.parse(responseString);
                    }
                }

                break;
            case 6:

                // Load user's unread notifications
                {
                    Context context = MyApplication.instance.getApplicationContext();
                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Notification")
                            .buildUpon()
                            .appendPath("Unread")
                            .toString();

                    Map<String, String> headersMap = b_2.k(context);

                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());
                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    int statusCode = httpResponse.headers.code;
                    String responseString = httpResponse.result;
                    if (statusCode == 200) {
                        JSONObject jsonObject = new JSONObject(responseString);
                        if (jsonObject.has("Result")) {
                            String text = jsonObject.getString("Result");

                            // Same parsing as case 5, but the text goes out as StringHolderL0.
                            // Subscribers tell the referral code and the unread result apart only
                            // by event class.
                            StringHolderL0 textHolder = new StringHolderL0(text);

                            EventDispatcher.post(textHolder);
                        }
                    } else {
                        throw MyException.parse(responseString);
                    }
                }

                break;
            case 7:

                {
                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());

                    // Every segment here goes through appendPath, so this URL does not need
                    // getBaseUrl() to end in a slash. build() makes the Uri before toString().
                    String url = Uri.parse(ServerConfig.getBaseUrl())
                            .buildUpon()
                            .appendPath("Api")
                            .appendPath("Account")
                            .appendPath("QRCode")
                            .build()
                            .toString();

                    Map<String, String> headersMap = b_2.k(getApplicationContext());

                    httpRequest.request("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    int statusCode = httpResponse.headers.code;
                    String responseString = httpResponse.result;
                    if (statusCode == 200) {
                        JSONObject jsonObject = new JSONObject(responseString);

                        // Unlike cases 5 and 6, there is no has() check. getString throws
                        // JSONException when Result is missing, so such a body fails the job
                        // through the retry path instead of ending quietly.
                        String base64QrText = jsonObject.getString("Result");

                        // The value is passed to DispatchAdapter with the name "user_qr" and no
                        // event is posted, so readers must fetch it from there. onCancel posts
                        // nothing for this type.
                        DispatchAdapter.getInstance().putPreference(base64QrText, "user_qr");
                    } else {
                        throw MyException.parse(responseString);
                    }
                }

                break;
            case 8:

                {
                    Context context = MyApplication.instance.getApplicationContext();

                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Goal/")
                            .buildUpon()
                            .appendPath("Get")
                            .toString();

                    Map<String, String> headersMap = b_2.k(context);

                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());
                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    int statusCode = httpResponse.headers.code;
                    String responseString = httpResponse.result;
                    if (statusCode == 200) {
                        // The goal is posted in a GoalHolder; if this request fails for good,
                        // onCancel reports GoalUpdateFailedEvent.
                        Goal goal = Goal.deserialize(responseString);

                        GoalHolder holder = new GoalHolder(goal);

                        EventDispatcher.post(holder);
                    } else {
                        throw MyException.parse(responseString);
                    }
                }

                break;
            // Every jobType other than 0 to 8 lands here: a GET to Api/Goal/Reset whose Result
            // boolean is posted as BooleanHolderR.
            default:

                {
                    Context context = MyApplication.instance.getApplicationContext();

                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Goal/")
                            .buildUpon()
                            .appendPath("Reset")
                            .toString();

                    Map<String, String> headersMap = b_2.k(context);

                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());
                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    int statusCode = httpResponse.headers.code;
                    String responseString = httpResponse.result;
                    if (statusCode == 200) {
                        JSONObject jsonObject = new JSONObject(responseString);
                        if (jsonObject.has("Result")) {
                            // getBoolean throws JSONException if Result cannot be read as a
                            // boolean, which fails the job like a bad status. A missing key only
                            // skips the event.
                            boolean result = jsonObject.getBoolean("Result");


                            BooleanHolderR goalResetEvent = new BooleanHolderR(result);

                            EventDispatcher.post(goalResetEvent);
                        }
                    } else {
                        throw MyException.parse(responseString);
                    }
                }

                break;
        }
    }

    /**
     * All ten branches use the same rule. If isRetryable accepts the throwable, the job reruns
     * after an exponential backoff that starts at 1000 ms, about 1000, 2000 and 4000 ms after runs
     * 1, 2 and 3. Otherwise CANCEL ends it and onCancel runs. Retries also stay within
     * getRetryLimit().
     */
    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        switch (jobType) {
            case 0: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            case 1: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            case 2: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            case 3: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            case 4: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            case 5: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            case 6: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            case 7: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            case 8: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
            default: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
        }
    }

    /**
     * Runs when the queue cancels the job, for example after shouldReRunOnThrowable returns
     * CANCEL. Most branches first post the cause wrapped in ExceptionWrapper, then a failure event
     * specific to the request.
     */
    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
        switch (jobType) {
            case 0:

                // instanceof is false for null and for Errors, so only Exceptions are wrapped. The
                // failure event on the next line is posted in every case.
                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper((Exception) throwable));
                }
                // Cases 0 and 6 share the FailureEvent class and differ only in the code passed:
                // 11 here, 12 for the unread notifications.
                EventDispatcher.post(new FailureEvent(11));
                break;
            case 1:

                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper((Exception) throwable));
                }
                EventDispatcher.post(new SquadLoadFailedEvent());
                break;
            // Types 2 and 7 post nothing on cancel, so a failed leaderboard date or QR fetch
            // produces no event for subscribers.
            case 2:

                break;
            case 3:

                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper((Exception) throwable));
                }
                EventDispatcher.post(new QuestionLoadFailedEvent());
                break;
            case 4:

                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper((Exception) throwable));
                }
                EventDispatcher.post(new QuoteLoadFailedEvent());
                break;
            case 5:

                // Case 5 posts even when throwable is null, passing it through toMyException
                // first. It posts no separate ExceptionWrapper.
                EventDispatcher.post(new ExceptionHolderM0(toMyException(throwable)));
                break;
            case 6:

                // Case 6 also prints the stack trace before posting the wrapper and
                // FailureEvent(12).
                if (throwable != null) {
                    throwable.printStackTrace();
                }
                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper((Exception) throwable));
                }
                EventDispatcher.post(new FailureEvent(12));
                break;
            case 7:

                break;
            case 8:

                // The goal fetch reports GoalUpdateFailedEvent; the default reset branch below
                // reports GoalResetFailedEvent.
                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper((Exception) throwable));
                }
                EventDispatcher.post(new GoalUpdateFailedEvent());
                break;
            default:

                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper((Exception) throwable));
                }
                EventDispatcher.post(new GoalResetFailedEvent());
                break;
        }
    }

    /**
     * The caller supplies the queue Params, for example a different priority, instead of the
     * default used below.
     */
    public RemoteFetchJob(Params params, int jobType) {
        super(params);
        this.jobType = jobType;
    }

    /**
     * Params(1000) sets only the priority, to 1000.
     */
    public RemoteFetchJob(int jobType) {
        super(new Params(1000));
        this.jobType = jobType;
    }
}
