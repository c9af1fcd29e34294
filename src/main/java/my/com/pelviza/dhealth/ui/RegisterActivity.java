/*
 * Collects a new user's profile (name, gender, weight, height, age group and an optional photo),
 * validates it and saves it through background jobs, going back to the form on any failure.
 * OnRegister starts the validator. On success the form is swapped for the progress layout. If a
 * photo was chosen, an UploadPhotoJob runs first and the PhotoHolder event it leads to queues
 * UpdateProfileJob with the photo; otherwise UpdateProfileJob is queued at once without one. A
 * UserHolder event carrying a user closes this screen and opens MainActivity, and photoUri links
 * the picker results in onActivityResult to the submit path.
 */
package my.com.pelviza.dhealth.ui;

import app.base.BaseActivity;

import app.events.HealthHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.DecimalMin;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Select;

import app.events.model.ProfileUpdateFailedEvent;
import app.events.model.UserHolder;
import app.events.model.PhotoUploadFailedEvent;
import app.events.model.PhotoHolder;

import g.f_2;
import g.i_2;

import app.job.UpdateProfileJob;
import app.job.UploadPhotoJob;

import picker.PhotoPickerListener;

import app.health.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import my.com.pelviza.dhealth.MainActivity;
import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.widget.CircleImageView;

public class RegisterActivity extends BaseActivity implements Validator.ValidationListener {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;

    @BindView(R.id.userImg)
    CircleImageView userImg;
    /**
     * Accepts 1 to 50 characters; a 51-character name fails with the message given here.
     */
    @NotEmpty
    @Length(max = 50, min = 1, message = "Invalid character length (1 - 50 characters)")
    @BindView(R.id.fullname)
    EditText fullname;
    @Select(defaultSelection = DEFAULT_VALUE, message = "Please select your gender")
    @BindView(R.id.genderSpinner)
    Spinner genderSpinner;
    /**
     * The text must parse as a number of at least 1.0, so "0.5" or an empty field fails; height
     * below follows the same rule.
     */
    @DecimalMin(1.0)
    @NotEmpty
    @BindView(R.id.weight)
    EditText weight;
    @DecimalMin(1.0)
    @NotEmpty
    @BindView(R.id.height)
    EditText height;
    @Select(defaultSelection = DEFAULT_VALUE, message = "Please select your age group")
    @BindView(R.id.ageGroupSpinner)
    Spinner ageGroupSpinner;
    @BindView(R.id.registerBtn)
    Button registerBtn;
    @BindView(R.id.activity_register)
    ScrollView activityRegister;

    /**
     * Created in onCreate with this activity as listener; validate() reports back through
     * onValidationSucceeded or onValidationFailed.
     */
    public Validator validator;
    /**
     * Chosen photo set from onActivityResult; null means registering without a photo, which
     * decides the branch taken in onValidationSucceeded.
     */
    public Uri photoUri;

    /**
     * Arrives after UploadPhotoJob; the form fields are read now rather than at submit time, so
     * their current text is what is sent with the uploaded photo. A null photo only restores the
     * form, with no message.
     */
    public void onEventMainThread(PhotoHolder photoHolder) {

        if (photoHolder.photo != null) {

            //success and continue to update profile
            MyApplication.jobManager.addJobInBackground(new UpdateProfileJob(
                    fullname.getText().toString(),
                    height.getText().toString(),
                    weight.getText().toString(),
                    genderSpinner.getSelectedItemPosition(),
                    ageGroupSpinner.getSelectedItemPosition(),
                    photoHolder.photo));
        } else {
            HealthHelper.crossFadeViews(activityRegister, progressBarLayout, true);
        }
    }

    /**
     * The form is restored before the result is checked, so a null user leaves the person on the
     * form with no feedback from here.
     */
    public void onEventMainThread(UserHolder userHolder) {

        //success and navigate main and finish
        HealthHelper.crossFadeViews(activityRegister, progressBarLayout, true);
        if (userHolder.user != null) {
            finish();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    /**
     * An upload failure ends the chain: UpdateProfileJob is never queued, so the profile is not
     * saved without its photo.
     */
    public void onEventMainThread(PhotoUploadFailedEvent photoUploadError) {

        HealthHelper.crossFadeViews(activityRegister, progressBarLayout, true);

        CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), this, "Error upload photo");
    }

    /**
     * Only the form is restored; no message is shown for a failed profile update.
     */
    public void onEventMainThread(ProfileUpdateFailedEvent profileUpdateErrorEvent) {

        HealthHelper.crossFadeViews(activityRegister, progressBarLayout, true);
    }

    /**
     * Opens the photo picker only when no permissions are missing; otherwise it requests them
     * under code 1691, and onRequestPermissionsResult builds the same picker once they are
     * granted, so the two blocks must be kept in step.
     */
    public void OnPhoto(View view) {

        ArrayList<String> missingPermissions = HealthHelper.getMissingPermissions(this, true);
        if (missingPermissions.isEmpty()) {
            i_2 builder = new i_2(this);
            PhotoPickerListener listener = new PhotoPickerListener(this, 2);
            f_2 params = builder.a;
            // Options come from register_picker_options and are handled by
            // PhotoPickerListener(this, 2).
            params.o = params.a.getResources().getTextArray(R.array.register_picker_options);
            params.q = listener;
            builder.create().show();
        } else {

            // Request missing permissions.
            C.h.e(this, missingPermissions.toArray(new String[0]), 1691);
        }
    }

    public void OnRegister(View view) {

        validator.validate();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED && requestCode == 177)
                photoUri = null;
        } else {
            if (requestCode == 100 && intent != null && intent.getData() != null) {

                photoUri = intent.getData();
                HealthHelper.loadImageFromUri(this, photoUri, userImg);
            } else if (requestCode == 177) {
                if (photoUri != null)
                    HealthHelper.loadImageFromUri(this, photoUri, userImg);
                else
                    Toast.makeText(this, R.string.exception_photo_picker, Toast.LENGTH_SHORT).show();
            }
        }
        // Reached in every branch, so BaseActivity still sees each result.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);

        ButterKnife.bind(this, getWindow().getDecorView());

        this.validator = new Validator(this);
        this.validator.setValidationListener(this);

        setSupportActionBar(toolbar);
        applyWindowInsets(findViewById(R.id.coordinator));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only 1691 matches the request made in OnPhoto; other codes are left to the superclass
        // call above.
        if (requestCode == 1691) {

            // Check whether the requested permissions were granted.
            if (HealthHelper.allPermissionsGranted(grantResults)) {

                i_2 builder = new i_2(this);
                PhotoPickerListener listener = new PhotoPickerListener(this, 2);
                f_2 params = builder.a;
                params.o = params.a.getResources().getTextArray(R.array.register_picker_options);
                params.q = listener;
                builder.create().show();
            } else {

                // If any permission is denied, the storage explanation is shown and no picker
                // opens.
                Toast.makeText(this, R.string.permission_storage_description, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onValidationFailed(List<ValidationError> errors) {

        // Each failing field is reported on its own: text fields get an inline error and spinners
        // a toast each, so two unselected spinners give two toasts.
        for (ValidationError error : errors) {

            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {

                EditText editText = ((EditText) view);
                editText.setCompoundDrawablePadding(10);
                editText.setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onValidationSucceeded() {

        // The form is hidden behind the progress layout here, and every completion handler above
        // reverses this with the true flag.
        HealthHelper.crossFadeViews(activityRegister, progressBarLayout, false);

        if (photoUri != null) {

            //upload photo
            HealthHelper.getAccessToken(this);
            MyApplication.jobManager.addJobInBackground(new UploadPhotoJob(this, photoUri));
        } else {

            //update profile
            MyApplication.jobManager.addJobInBackground(new UpdateProfileJob(
                    fullname.getText().toString(),
                    height.getText().toString(),
                    weight.getText().toString(),
                    genderSpinner.getSelectedItemPosition(),
                    ageGroupSpinner.getSelectedItemPosition(),
                    null));
        }
    }
}
