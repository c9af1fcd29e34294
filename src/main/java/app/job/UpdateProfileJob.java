/*
 * Sends the user's edited profile to the UpdateProfile endpoint and stores the server's version.
 * The constructor captures the fields and always sets firstTimeLogin to true. onRun copies them
 * into a User, turning gender and age group into strings and attaching the photo only when one was
 * given, then posts it and blocks for the reply. A non-200 reply is thrown as MyException for the
 * retry policy. A 200 reply replaces the stored user JSON and posts a UserHolder.
 */
package app.job;

import android.net.Uri;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;

import app.events.DispatchAdapter;
import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.ProfileUpdateFailedEvent;
import app.events.model.UserHolder;
import app.health.util.CommonUtils;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Photo;
import my.com.pelviza.dhealth.model.User;

@SuppressWarnings("serial")
public final class UpdateProfileJob extends ApiJob {

    public final String fullName;
    public final String weight;
    public final String height;
    public final int ageGroup;
    public final int gender;
    public final boolean firstTimeLogin;

    public final Photo photo;

    public final int jobId = counter.incrementAndGet();
    public static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Height comes before weight in the parameter list, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public UpdateProfileJob(String fullName,
                            String height,
                            String weight,
                            int gender,
                            int ageGroup,
                            Photo photo) {
        super(s0_2.k(1000));
        this.fullName = fullName;
        this.weight = weight;
        this.height = height;
        this.gender = gender;
        this.ageGroup = ageGroup;
        this.firstTimeLogin = true;
        this.photo = photo;
    }
    @Override public final void onAdded() {

    }
    @Override public final void onRun() throws MyException {
        // Only the most recently constructed instance sends; older ones return at once.
        if (jobId != counter.get()) {
            return ;
        }

        final User user = new User();
        user.setFullName(fullName);
        user.setHeight(height);
        user.setWeight(weight);
        // The ints are sent as decimal strings; for example, gender 2 becomes "2".
        user.setGender(String.valueOf(gender));
        user.setAgeGroup(String.valueOf(ageGroup));
        user.setFirstTimeLoginFlag(firstTimeLogin);

        if (photo != null) user.setPhoto(photo);

        final MyApplication app = MyApplication.instance;
        final String urlString = Uri.parse(CommonUtils.getBaseUrl() + "Api/Account/").buildUpon().appendPath("UpdateProfile").toString();

        final HttpRequest request = HttpClient.newRequest(app);
        request.open("POST", urlString);
        request.addHeaders(b_2.k(app));
        request.setBody(user.toJson());
        final HttpResponse response = request.build().executeAsync().get();
        final int responseCode = response.headers.code;

        final String result = response.body;
        if (responseCode != HttpURLConnection.HTTP_OK) {
            // The thrown exception goes to shouldReRunOnThrowable, and retryable ones rerun the
            // whole POST with backoff.
            throw MyException.parse(result);
        }

        final User updatedUser = User.deserialize(result);
        final DispatchAdapter d = DispatchAdapter.getInstance();
        // The user stored under the "user" key is replaced before subscribers receive the
        // UserHolder.
        d.putPreference(updatedUser.toJson(), "user");
        HealthHelper.post(new UserHolder(updatedUser));
    }

    @Override
    public final void onCancel(int cancelReason, @Nullable Throwable throwable) {
        if (throwable instanceof Exception) {
            // A wrapped exception is posted first, and the failure event follows on every cancel.
            HealthHelper.post(new ExceptionWrapper(((Exception) throwable)));
        }

        HealthHelper.post(new ProfileUpdateFailedEvent());
    }

    @Override
    @Nullable
    public final RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return (ApiJob.isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL);
    }

}
