/*
 * Runs one of several authenticated GET requests as a queued job, chosen by the mode field, and
 * reports the outcome by posting event objects through HealthHelper or the default EventBus. The
 * constructors fix the mode and the two integer fields, which onRun reads either as paging values
 * or as a record id plus a value echoed back to the subscriber. A non-200 reply is normally thrown
 * as a MyException, which the queue passes to shouldReRunOnThrowable. When that answers CANCEL or
 * the retry limit is reached, onCancel posts a mode-specific failure event. Mode 4 instead reports
 * HTTP errors itself from onRun.
 */
package app.job;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.b_2;

import androidx.fragment.app.s0_2;

import de.greenrobot.event.EventBus;
import app.events.HealthHelper;
import app.events.model.EventPage;
import app.events.model.ExceptionWrapper;
import app.events.model.ItemPage;
import app.events.model.LeaderboardErrorEvent;
import app.events.model.ArrayListHolderV0;
import app.events.model.NotificationListFailedEvent;
import app.events.model.PromotionHolder;
import app.events.model.RefreshEvent;
import app.events.model.CountHolderS;
import app.events.model.SurveyListFailedEvent;
import app.events.model.ListHolderO;
import app.events.model.SurveyResultPage;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.model.Group;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Notification;
import my.com.pelviza.dhealth.model.Promotion;
import my.com.pelviza.dhealth.model.SurveyResult;

public final class DataFetchJob extends ApiJob {
    /**
     * Sent as skip in modes 1 and 3 and as take in mode 2. In modes 0, 4 and the default it is not
     * sent, but is echoed into the posted event (total, count or the ExceptionWrapper tag).
     */
    public int offset;
    /**
     * Page size in modes 1 and 3, and sent as skip in mode 2. In modes 0, 4 and the default it
     * holds the id sent as eventId, promoId or submissionId.
     */
    public int limit;
    // Selects which request this job sends
    public final int mode;

    /**
     * Leaves limit and offset at 0, so the caller must assign the public fields before the job
     * runs, since onRun reads them.
     */
    public DataFetchJob(Params params, int mode) {
        super(params);
        this.mode = mode;
    }

    /**
     * Notification-list job (mode 3) with a fixed page size of 15; offset 30, for example,
     * requests take=15 and skip=30.
     */
    public DataFetchJob(int offset) {
        super(s0_2.k(1000));
        this.mode = 3;
        this.limit = 15;
        this.offset = offset;
    }

    /**
     * Mode 5 falls to the default branches, where limit is sent as submissionId and offset is
     * echoed into the result page or, on failure, into CountHolderS.count.
     */
    public DataFetchJob(int limit, int offset) {
        super(new Params(1000));
        this.mode = 5;
        this.limit = limit;
        this.offset = offset;
    }

    private void onEventAdded() {}

    private void onLeaderboardAdded() {}

    private void onSurveyListAdded() {}

    private void onNotificationsAdded() {}

    private void onPromotionAdded() {}

    private void onSurveyDetailsAdded() {}

    private void onPromotionCancelled(int reason, Throwable throwable) {}

    @Override
    public void onCancel(int i, Throwable th) {
        switch (this.mode) {
            case 0:
                if (th instanceof Exception) {
                    HealthHelper.post(new ExceptionWrapper((Exception) th));
                }
                HealthHelper.post(new RefreshEvent());
                return;
            case 1:
                if (th instanceof Exception) {
                    HealthHelper.post(new ExceptionWrapper((Exception) th));
                }
                // Mode 1 posts its failure event through the default EventBus directly rather than
                // through HealthHelper.
                EventBus.getDefault().post(new LeaderboardErrorEvent());
                return;
            case 2:
                if (th instanceof Exception) {
                    HealthHelper.post(new ExceptionWrapper((Exception) th));
                }
                HealthHelper.post(new SurveyListFailedEvent());
                return;
            case 3:
                if (th instanceof Exception) {
                    HealthHelper.post(new ExceptionWrapper((Exception) th));
                }
                HealthHelper.post(new NotificationListFailedEvent());
                return;
            case 4:
                // Mode 4 posts nothing here, because its HTTP errors are already posted from
                // onRun; any other failure ends without an event.
                return;
            default:
                if (th instanceof Exception) {
                    HealthHelper.post(new ExceptionWrapper((Exception) th));
                }
                CountHolderS surveyDetailsFailedEvent = new CountHolderS();
                // Echoes the requested offset so the subscriber can tell which request failed.
                surveyDetailsFailedEvent.count = this.offset;
                HealthHelper.post(surveyDetailsFailedEvent);
                return;
        }
    }

    @Override
    public RetryConstraint shouldReRunOnThrowable(Throwable th, int i, int i2) {
        switch (this.mode) {
            case 0:
                return isRetryable(th) ? RetryConstraint.createExponentialBackoff(i, 1000) : RetryConstraint.CANCEL;
            case 1:
                return isRetryable(th) ? RetryConstraint.createExponentialBackoff(i, 1000) : RetryConstraint.CANCEL;
            case 2:
                return isRetryable(th) ? RetryConstraint.createExponentialBackoff(i, 1000) : RetryConstraint.CANCEL;
            case 3:
                return isRetryable(th) ? RetryConstraint.createExponentialBackoff(i, 1000) : RetryConstraint.CANCEL;
            case 4:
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
            case 1:
                return 2;
            case 4:
                return 2;
            default:
                return super.getRetryLimit();
        }
    }

    @Override
    public void onRun() throws MyException {
        switch (this.mode) {
            case 1:
                String string = s0_2.j(new StringBuilder(), "Api/Leaderboard", "GroupLeaderboard")
                        .appendQueryParameter("take", String.valueOf(this.limit))
                        .appendQueryParameter("skip", String.valueOf(this.offset))
                        .toString();
                Context context = getApplicationContext();
                HttpRequest httpRequest = HttpClient.newRequest(context);
                httpRequest.load("GET", string);
                httpRequest.addHeaders(b_2.k(context));
                HttpResponse httpResponse = httpRequest.asString().withResponse().get();
                if (!isCancelled()) {
                    String str = httpResponse.result;
                    int code = httpResponse.status.code;
                    if (code == 200) {
                        // On success the group list is posted in an ItemPage whose total carries
                        // the request offset rather than a count.
                        List<Group> List = Group.deserializeList(str);
                        ItemPage itemPage = new ItemPage();
                        itemPage.items = List;
                        itemPage.total = this.offset;
                        HealthHelper.post(itemPage);
                        return;
                    }
                    // Throwing hands the parsed server error to shouldReRunOnThrowable, so an HTTP
                    // error may be retried before onCancel reports it.
                    throw MyException.parse(str);
                }
                return;
            case 2:
                HttpRequest httpRequest1 = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                httpRequest1.load("GET", s0_2.j(new StringBuilder(), "Api/Survey", "GetLatestSurveySubmission")
                        .appendQueryParameter("skip", String.valueOf(this.limit))
                        .appendQueryParameter("take", String.valueOf(this.offset))
                        .toString());
                httpRequest1.addHeaders(b_2.k(MyApplication.instance.getApplicationContext()));
                HttpResponse httpResponse1 = httpRequest1.asString().withResponse().get();
                if (!isCancelled()) {
                    String str1 = httpResponse1.result;
                    int code1 = httpResponse1.status.code;
                    if (code1 == 200) {
                        List<SurveyResult> List1 = SurveyResult.deserializeList(str1);
                        ListHolderO surveyResultListEvent = new ListHolderO();
                        // A null deserialization result is replaced by an empty list, so
                        // subscribers never receive null items.
                        surveyResultListEvent.items = List1 != null ? List1 : Collections.emptyList();
                        HealthHelper.post(surveyResultListEvent);
                        return;
                    }
                    throw MyException.parse(str1);
                }
                return;
            case 3:
                Context context1 = MyApplication.instance.getApplicationContext();
                String str5 = s0_2.j(new StringBuilder(), "Api/Notification", "List")
                        .appendQueryParameter("take", String.valueOf(this.limit))
                        .appendQueryParameter("skip", String.valueOf(this.offset))
                        .toString();
                HttpRequest httpRequest5 = HttpClient.newRequest(getApplicationContext());
                httpRequest5.load("GET", str5);
                httpRequest5.addHeaders(b_2.k(context1));
                HttpResponse httpResponse3 = httpRequest5.asString().withResponse().get();
                String str4 = httpResponse3.result;
                int i3 = httpResponse3.status.code;
                if (i3 != 200) {
                    throw MyException.parse(str4);
                } else {
                    ArrayList<Notification> Notifications = Notification.deserializeList(str4);
                    HealthHelper.post(new ArrayListHolderV0(Notifications));
                    return;
                }
            case 4:
                HttpRequest httpRequest2 = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                // The promotion id travels in limit, while offset is not sent and serves only as
                // the tag on an error.
                httpRequest2.load("GET", s0_2.j(new StringBuilder(), "Api/Promo", "Get").appendQueryParameter("promoId", String.valueOf(this.limit)).toString());
                httpRequest2.addHeaders(b_2.k(MyApplication.instance.getApplicationContext()));
                HttpResponse httpResponse2 = httpRequest2.asString().withResponse().get();
                if (isCancelled()) {
                    return;
                }
                String js4 = httpResponse2.result;
                if (httpResponse2.status.code != 200) {
                    // HTTP errors are posted, tagged with offset, rather than thrown, so they are
                    // neither retried nor routed through onCancel.
                    HealthHelper.post(new ExceptionWrapper(this.offset, MyException.parse(js4)));
                    return;
                }
                Promotion promotion = Promotion.deserialize(js4);
                PromotionHolder promotionHolder = new PromotionHolder();
                promotionHolder.promotion = promotion;
                HealthHelper.post(promotionHolder);
                return;
            // Default covers every mode value other than 0 to 4, including mode 5 from the
            // two-argument constructor.
            default:
                HttpRequest httpRequest6 = HttpClient.newRequest(MyApplication.instance.getApplicationContext());
                httpRequest6.load("GET", s0_2.j(new StringBuilder(), "Api/Survey", "GetSurveyDetails").appendQueryParameter("submissionId", String.valueOf(this.limit)).toString());
                httpRequest6.addHeaders(b_2.k(MyApplication.instance.getApplicationContext()));
                HttpResponse httpResponse4 = httpRequest6.asString().withResponse().get();
                if (!isCancelled()) {
                    String str3 = httpResponse4.result;
                    int i2 = httpResponse4.status.code;
                    if (i2 == 200) {
                        SurveyResult result = SurveyResult.deserialize(str3);
                        SurveyResultPage surveyResultPage = new SurveyResultPage();
                        surveyResultPage.result = result;
                        surveyResultPage.total = this.offset;
                        HealthHelper.post(surveyResultPage);
                        return;
                    }
                    throw MyException.parse(str3);
                }
                return;
            // Although it is listed after default, case 0 still matches mode 0 because Java
            // selects cases by value, not position. Here limit carries the event id and offset is
            // echoed in total.
            case 0:
                HttpRequest httpRequest3 = HttpClient.newRequest(getApplicationContext());
                httpRequest3.load("GET", s0_2.j(new StringBuilder(), "Api/Gym", "Get").appendQueryParameter("eventId", String.valueOf(this.limit)).toString());
                httpRequest3.addHeaders(b_2.k(getApplicationContext()));
                HttpResponse httpResponse5 = httpRequest3.asString().withResponse().get();
                if (!isCancelled()) {
                    String string1 = httpResponse5.result;
                    int code2 = httpResponse5.status.code;
                    if (code2 == 200) {
                        Event event = Event.deserialize(string1);
                        EventPage eventPage = new EventPage();
                        eventPage.event = event;
                        eventPage.total = this.offset;
                        HealthHelper.post(eventPage);
                        return;
                    }
                    throw MyException.parse(string1);
                }
        }
    }
}
