/*
 * Runs one of three GET requests on the job queue, chosen by jobType: an Inbody date and time
 * lookup (0), a single post by postId (1), and the user profile for any other value. On HTTP 200
 * each branch deserializes the body and posts an event. The profile branch instead stores its JSON
 * through DispatchAdapter under "user" and then posts ProfileSavedEvent. Other statuses become a
 * thrown MyException, which reaches shouldReRunOnThrowable; onCancel posts failure events once the
 * queue gives up. postId is shared state: set by the one-argument constructor and read by onRun
 * and onCancel.
 */
package app.job;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.b_2;

import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import de.greenrobot.event.EventBus;
import app.common.FailureEvent;
import app.config.ServerConfig;
import app.events.DispatchAdapter;
import app.events.EventDispatcher;
import app.events.model.ExceptionWrapper;
import app.events.model.InbodyDateTimeHolder;
import app.events.model.PostHolder;
import app.events.model.ProfileLoadedEvent;
import app.events.model.ProfileRefreshEvent;
import app.events.model.ProfileSavedEvent;

import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.util.Map;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.InbodyDateTimeWrapper;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Post;
import my.com.pelviza.dhealth.model.User;

public final class UserDataJob extends ApiJob {
    public final int jobType;

    /**
     * Types 0 and 1 allow 2 retries; the profile branch keeps ApiJob's limit.
     */
    @Override
    public int getRetryLimit() {
        switch (jobType) {
            case 0:
                return 2;
            case 1:
                return 2;
            default:
                return super.getRetryLimit();
        }
    }

    private void onStartHook() {}
    private void onPauseHook() {}
    private void onFinishHook() {}

    @Override
    public final void onAdded() {
        switch (jobType) {
            case 0:

                break;
            case 1:

                break;
            case 2:

                break;
        }

    }

    @Override
    public final void onRun() throws MyException {
        switch (jobType) {
            case 0:

                // Load user's inbody date и time
                {
                    HttpRequest httpRequest = HttpClient.newRequest(getApplicationContext());

                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Inbody")
                            .buildUpon()
                            .appendPath("GetUserDateTime")
                            .toString();

                    Map<String, String> headersMap = b_2.k(getApplicationContext());

                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    // A job cancelled during the request drops the reply silently. Case 1 does the
                    // same; the profile branch has no such check.
                    if (!isCancelled()) {
                        int statusCode = httpResponse.headers.code;
                        String responseString = httpResponse.result;
                        if (statusCode == 200) {
                            InbodyDateTimeWrapper wrapper = InbodyDateTimeWrapper.fromJson(responseString);

                            InbodyDateTimeHolder holder = new InbodyDateTimeHolder();
                            holder.wrapper = wrapper;
                            // postId is copied into holder.total; when the Params constructor was
                            // used, it is 0.
                            holder.total = postId;

                            EventDispatcher.post(holder);
                        } else {
                            throw MyException.parse(responseString);
                        }
                    }
                }

                break;
            case 1:

                {
                    Context applicationContext = getApplicationContext();
                    // The post id goes in as the postId query parameter, so 42 becomes postId=42.
                    String url = s0_2.j(new StringBuilder(), "Api/Post/", "Get")
                            .appendQueryParameter("postId", String.valueOf(postId))
                            .toString();

                    Map<String, String> headersMap = b_2.k(applicationContext);

                    HttpRequest httpRequest = HttpClient.newRequest(applicationContext);
                    httpRequest.load("GET", url);
                    httpRequest.addHeaders(headersMap);

                    HttpResponse httpResponse = httpRequest.asString()
                            .withResponse()
                            .get();

                    if (!isCancelled()) {
                        int statusCode = httpResponse.headers.code;
                        String responseString = httpResponse.result;
                        if (statusCode == 200) {
                            Post post = Post.deserialize(responseString);

                            // This branch posts to EventBus's default instance directly instead of
                            // going through EventDispatcher.
                            EventBus.getDefault().post(new PostHolder(post));
                        } else {
                            throw MyException.parse(responseString);
                        }
                    }
                }

                break;
            default:

                {
                    Context context = MyApplication.instance.getApplicationContext();
                    String url = Uri.parse(ServerConfig.getBaseUrl() + "Api/Account/")
                            .buildUpon()
                            .appendPath("GetProfile")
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
                        User user = User.deserialize(responseString);

                        // ProfileSavedEvent carries no data; the profile is available only from
                        // what is stored here under "user".
                        DispatchAdapter.getInstance().putPreference(user.toJson(), "user");

                        EventDispatcher.post(new ProfileSavedEvent());
                    } else {
                        throw MyException.parse(responseString);
                    }
                }


                break;
        }
    }

    /**
     * All three branches use one rule: back off from 1000 ms when isRetryable accepts the
     * throwable, otherwise cancel.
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
            default: {
                return isRetryable(throwable) ?
                        RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL;
            }
        }
    }

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {
        switch (jobType) {
            case 0:

                // Case 0 and the default wrap the cause together with postId. Case 0 then posts
                // FailureEvent(12), the same code RemoteFetchJob uses for unread notifications.
                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper(postId, (Exception) throwable));
                }
                EventDispatcher.post(new FailureEvent(12));
                break;
            case 1:

                // Only cancel reason 5 with a non-null cause reports the exception. Any other
                // reason, or a null cause, posts ProfileRefreshEvent to the default EventBus
                // instead, so exactly one of the two outcomes happens.
                if (cancelReason == 5 && throwable != null) {
                    if (throwable instanceof Exception) {
                        EventDispatcher.post(new ExceptionWrapper((Exception) throwable));
                    }
                } else {
                    EventBus.getDefault().post(new ProfileRefreshEvent());
                }
                break;
            default:

                if(throwable instanceof Exception) {
                    EventDispatcher.post(new ExceptionWrapper(postId, (Exception) throwable));
                }
                // The default branch posts ProfileLoadedEvent even though the profile was not
                // saved.
                EventDispatcher.post(new ProfileLoadedEvent());
                break;
        }
    }

    /**
     * The post id for jobType 1; it is also copied into case 0's holder and into the
     * ExceptionWrapper of case 0 and the default. It stays 0 unless the one-argument constructor
     * sets it.
     */
    public int postId;

    /**
     * Always makes a post fetch (jobType 1) for the given id, with Params from s0_2.k(1000).
     */
    public UserDataJob(int param) {
        super(s0_2.k(1000));
        this.jobType = 1;
        this.postId = param;
    }

    /**
     * Leaves postId at 0. Passing jobType 1 here would request postId=0, so this constructor suits
     * types 0 and the profile branch.
     */
    public UserDataJob(Params params, int jobType) {
        super(params);
        this.jobType = jobType;
    }
}
