/*
 * Runs a login screen with three modes switched by showStep: email entry, verification code, and
 * referral login. Saripaar validates the annotated fields when a button is pressed.
 * onValidationSucceeded then queues either a VerificationCodeJob to send a code or a LoginCodeJob,
 * chosen by isVerifyStep and isReferralLogin. Results come back through onEventMainThread handlers
 * that dismiss the progress dialog. A logged-in user either goes to registration or triggers a
 * SessionListJob, whose sessions are totalled into saved step, distance and calorie figures before
 * MainActivity opens. ButterKnife binds the views in onCreate before any of this runs.
 */
package my.com.pelviza.dhealth.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import dispatch.DispatchListener;
import dispatch.DispatchRunnable;

import com.birbit.android.jobqueue.JobManager;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Checked;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import app.base.BaseActivity;
import app.base.ActionClickSpan;
import app.base.WebLinkSpan;

import androidx.core.content.ContextCompat;

import app.events.model.FlagHolder;
import app.events.model.ExceptionHolder;
import app.events.model.ExceptionWrapper;
import app.events.model.UserHolder;
import app.events.model.ArrayListHolderJ;

import app.time.DateFormats;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.job.LoginCodeJob;
import app.job.VerificationCodeJob;
import app.job.SessionListJob;
import app.job.RemoteFetchJob;

import app.ui.ClickDispatcher;

import messages.Snackbars;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.model.User;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

import tasks.TaskSource;

import app.health.util.CommonUtils;
import app.events.DispatchAdapter;
import my.com.pelviza.dhealth.R;

public class LoginActivity extends BaseActivity implements Validator.ValidationListener {
    public static final int DEFAULT_MODE;
    @BindView(R.id.etEmail)
    @Email(sequence = 2)
    @NotEmpty(messageResId = R.string.error_email_empty, sequence = 1)
    @Order(4)
    EditText etEmail;
    @BindView(R.id.etReferral)
    @NotEmpty(messageResId = R.string.error_code_empty)
    @Order(5)
    EditText etReferral;
    public Validator validator;
    @BindView(R.id.loginCodeBtn)
    Button loginCodeBtn;
    @BindView(R.id.loginEmailBtn)
    Button loginEmailBtn;
    @BindView(R.id.loginLayout)
    LinearLayout loginLayout;
    @BindView(R.id.loginViaReferralLayout)
    LinearLayout loginViaReferralLayout;
    /**
     * Validation fails unless this box is checked, using the error_tnc message.
     */
    @BindView(R.id.tncCB)
    @Checked(messageResId = R.string.error_tnc)
    @Order(3)
    AppCompatCheckBox tncCB;
    @BindView(R.id.tncText)
    TextView tncText;
    @BindView(R.id.tvLoginViaReferral)
    TextView tvLoginViaReferral;
    @BindView(R.id.userCode)
    @NotEmpty(messageResId = R.string.error_code_empty)
    @Order(2)
    EditText userCode;
    /**
     * Email for the normal flow, checked for emptiness before format, like etEmail.
     */
    @BindView(R.id.userEmail)
    @Email(messageResId = R.string.error_email, sequence = 2)
    @NotEmpty(sequence = 1)
    @Order(1)
    EditText userEmail;
    @BindView(R.id.verifyLayout)
    LinearLayout verifyLayout;
    /**
     * False means the next successful validation requests a code, true means it tries to log in;
     * every showStep mode sets it true, so after its initial value only OnLoginEmail clears it.
     */
    public boolean isVerifyStep = false;
    /**
     * Set by step 3 and cleared by step 1; decides which fields LoginCodeJob receives.
     */
    public boolean isReferralLogin = false;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * First updates the email preference through DispatchAdapter and closes the dialog. A
     * first-time user goes to RegisterActivity; any other user gets a SessionListJob for today,
     * whose result reaches the ArrayListHolderJ handler. RemoteFetchJob is queued in both cases,
     * and a null user leads to nothing further.
     */
    public void onEventMainThread(UserHolder event) {
        DispatchAdapter.getInstance().putPreference("", "email");
        this.progressDialog.dismiss();
        User user = event.user;
        if (user != null) {
            if (user.isFirstTimeLoginFlag()) {
                finish();
                CommonUtils.saveDateTime(this, new DateTime());
                startActivity(new Intent(this, RegisterActivity.class));
            } else {
                JobManager jobManager = MyApplication.jobManager;
                DateTimeZone zone = DateTimeZone.getDefault();
                if (zone == null) {
                    throw new NullPointerException("Zone must not be null");
                }
                long currentTimeMillis = System.currentTimeMillis();
                ISOChronology chronology = ISOChronology.getInstance(zone);
                // The date passed to SessionsJob is built from the current time in the zone held
                // as the default zone.
                DateTime time = new DateTime(currentTimeMillis, chronology).withTimeAtStartOfDay();
                // The time is cut to the start of the day before formatting, so every call on the
                // same local day sends the same date string.
                String date = DateFormats.DATE.print(time);
                jobManager.addJobInBackground(new SessionListJob(date));
            }
            MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(7));
        }
    }

    /**
     * Sums steps, distance and calories over all sessions. Distance strings go through
     * Float.parseFloat, so a non-numeric distance throws NumberFormatException. With no sessions
     * only the date is saved, and MainActivity still opens.
     */
    public void onEventMainThread(ArrayListHolderJ event) {
        DateTime time = new DateTime();
        if (event.items.size() > 0) {
            float distance = 0.0F;
            float calories = 0.0F;
            int steps = 0;
            for (Session session : (ArrayList<Session>) event.items) {
                steps += session.getStepCount();
                distance += Float.parseFloat(session.getDistance());
                calories += (float) session.getCalorieCount();
            }
            SharedPreferences.Editor editor = getSharedPreferences("state", 0).edit();
            editor.putInt("serverPreinstallValue", steps);
            // commit writes synchronously, so serverPreinstallValue is stored before MainActivity
            // starts.
            editor.commit();
            CommonUtils.saveStepTotals(this, steps, distance, calories, time);
        }
        CommonUtils.saveDateTime(this, time);
        progressDialog.dismiss();
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * A true flag means a code was sent and the screen moves to the code step; a false flag keeps
     * the current step and only shows a message.
     */
    public void onEventMainThread(FlagHolder event) {
        progressDialog.dismiss();
        if (event.flag) {
            isVerifyStep = true;
            showStep(2);
            Snackbars.show(findViewById(android.R.id.content), this, "Verification code has been sent to your email.");
        } else {
            Snackbars.show(findViewById(android.R.id.content), this, "You can't login with this email");
        }
    }

    public void onEventMainThread(ExceptionWrapper event) {
        progressDialog.dismiss();
        DispatchAdapter.getInstance().putPreference("", "email");
        // The cause is cast to MyException, so any other cause type throws ClassCastException;
        // code 1006 goes to CommonUtils.handleLoginError, and every other code shows the
        // exception's message.
        if (((MyException) event.cause).getError().getErrorCode() == 1006) {
            CommonUtils.handleLoginError(this);
        } else {
            Snackbars.show(findViewById(android.R.id.content), this, ((MyException) event.cause).getMessage());
        }
    }

    public void onEventMainThread(ExceptionHolder event) {
        progressDialog.dismiss();
        // A null or empty message shows nothing, leaving only the dismissed dialog.
        if (!TextUtils.isEmpty(event.error.getMessage())) {
            Snackbars.show(findViewById(android.R.id.content), this, event.error.getMessage());
        }
    }

    /**
     * Starts a DispatchRunnable on a new thread with a TaskSource and adds a DispatchListener to
     * its task. It then relaunches LoginActivity as the root of a fresh task, where 67108864 is
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    public static void restartLogin(Context context) {
        TaskSource taskSource = new TaskSource();
        DispatchRunnable runnable = new DispatchRunnable(context.getApplicationContext(), 7, taskSource);
        new Thread(runnable).start();
        taskSource.task.addOnCompleteListener(new DispatchListener(8, context));
        Intent intent = Intent.makeRestartActivityTask(new Intent(context, LoginActivity.class).getComponent());
        intent.addFlags(67108864);
        context.startActivity(intent);
    }

    /**
     * isVerifyStep is left as it is, so from the code or referral step this validates for a login.
     */
    public void OnLoginCode(View view) {
        validator.validate();
    }

    /**
     * Clearing isVerifyStep makes a successful validation request a verification code instead of
     * logging in.
     */
    public void OnLoginEmail(View view) {
        isVerifyStep = false;
        validator.validate();
    }

    /**
     * Skips validation and resends to whatever the email field holds.
     */
    public void OnResentEmail(View view) {
        showProgressDialog(this);
        MyApplication.jobManager.addJobInBackground(new VerificationCodeJob(userEmail.getText().toString()));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this, getWindow().getDecorView());
        (validator = new Validator(this)).setValidationListener(this);
        // A saved email skips straight to the code step with the email filled in.
        if (TextUtils.isEmpty(CommonUtils.getSavedEmail())) {
            showStep(1);
        } else {
            userEmail.setText(CommonUtils.getSavedEmail());
            isVerifyStep = true;
            showStep(2);
        }
        // Builds the terms sentence: Terms gets a WebLinkSpan and Privacy Policy an
        // ActionClickSpan. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later, such as
        // the trailing space, does not join either span.
        String[] parts = {"By logging in, you agree to our ", "Terms", " and ", "Privacy Policy"};
        SpannableStringBuilder builder = new SpannableStringBuilder(parts[0]);
        builder.append(parts[1]);
        builder.setSpan(new WebLinkSpan(this), parts[0].length(), builder.length(), 33);
        builder.append(parts[2]);
        builder.append(parts[3]);
        builder.setSpan(new ActionClickSpan(this), builder.length() - parts[3].length(), builder.length(), 33);
        builder.append(" ");
        // The link movement method lets the text view pass clicks to clickable spans.
        tncText.setMovementMethod(LinkMovementMethod.getInstance());
        tncText.setText(builder);
        tvLoginViaReferral.setOnClickListener(new ClickDispatcher(17, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation goes back to the email step rather than leaving the screen.
        if (item.getItemId() == android.R.id.home) {
            showStep(1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onTncTextClick(View view) {
        CompoundButton tncCB = this.tncCB;
        tncCB.setChecked(!tncCB.isChecked());
    }

    @Override
    public final void onValidationFailed(List list) {
        for (ValidationError error : (List<ValidationError>) list) {
            View view = error.getView();
            String message = error.getFailedRules().get(0).getMessage(this);
            if (view instanceof EditText) {
                TextView editText = (EditText) view;
                editText.setCompoundDrawablePadding(10);
                editText.setError(message);
                continue;
            }
            Snackbars.show(findViewById(android.R.id.content), this, message);
        }
    }

    @Override
    public final void onValidationSucceeded() {
        // In request mode, an email equal to the saved one opens the code step at once without a
        // dialog, and a code is still requested. Otherwise a dialog stays up until FlagHolder
        // arrives. In login mode the referral flag picks email plus referral code or email plus
        // verification code, and the unused value is passed as null.
        if (!isVerifyStep) {
            if (!TextUtils.isEmpty(CommonUtils.getSavedEmail())
                    && CommonUtils.getSavedEmail().equals(userEmail.getText().toString())) {
                isVerifyStep = true;
                showStep(2);
            } else {
                showProgressDialog(this);
            }
            MyApplication.jobManager.addJobInBackground(new VerificationCodeJob(userEmail.getText().toString()));
        } else {
            showProgressDialog(this);
            if (isReferralLogin) {
                MyApplication.jobManager.addJobInBackground(new LoginCodeJob(etEmail.getText().toString(), null,
                        etReferral.getText().toString()));
            } else {
                MyApplication.jobManager.addJobInBackground(new LoginCodeJob(userEmail.getText().toString(),
                        userCode.getText().toString(), null));
            }
        }
    }

    // 1 = email entry, 2 = verification code, 3 = referral login
    public final void showStep(int step) {
        // Every mode sets isVerifyStep true, only step 1 clears isReferralLogin, and values other
        // than 1, 2 and 3 change nothing.
        if (step != 1) {
            if (step != 2) {
                if (step == 3) {
                    isReferralLogin = true;
                    isVerifyStep = true;
                    loginViaReferralLayout.setVisibility(View.VISIBLE);
                    loginLayout.setVisibility(View.GONE);
                    verifyLayout.setVisibility(View.GONE);
                    if (getSupportActionBar() != null) {
                        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.back_arrow);
                        getSupportActionBar().setHomeAsUpIndicator(drawable);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    }
                }
            } else {
                isVerifyStep = true;
                verifyLayout.setVisibility(View.VISIBLE);
                loginLayout.setVisibility(View.GONE);
                loginViaReferralLayout.setVisibility(View.GONE);
                // The code field is focused and emptied each time step 2 shows, so an earlier code
                // never carries over.
                userCode.requestFocus();
                userCode.setText("");
                if (getSupportActionBar() != null) {
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.back_arrow);
                    getSupportActionBar().setHomeAsUpIndicator(drawable);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
            }
        } else {
            isVerifyStep = true;
            isReferralLogin = false;
            loginLayout.setVisibility(View.VISIBLE);
            verifyLayout.setVisibility(View.GONE);
            loginViaReferralLayout.setVisibility(View.GONE);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }
}
