/*
 * Lets the user edit their profile. onCreate fills the form from a serialized User in the
 * "profile_item" extra. The photo button, or a later permission grant, opens a picker, and
 * onActivityResult stores the chosen image in imageUri. Saving, from the update button or the
 * toolbar home arrow, runs the Saripaar validator. On success, a chosen photo is uploaded first
 * and its PhotoHolder event then queues UpdateProfileJob; with no photo, UpdateProfileJob is
 * queued directly. The onEventMainThread handlers dismiss the progress dialog shown on success,
 * and on a returned user they cache its serialized form under "profile_item" before going back.
 */
package my.com.pelviza.dhealth.ui.profile;

import app.events.HealthHelper;

import V5.l_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import app.events.model.PhotoUploadFailedEvent;
import app.events.model.UserHolder;
import app.events.model.PhotoHolder;

import g.f_2;
import g.i_2;

import app.job.UpdateProfileJob;
import app.job.UploadPhotoJob;

import picker.PhotoPickerListener;

import app.health.util.CommonUtils;
import app.util.ErrorMessages;

import app.core.TaggedWrapper;

import java.util.ArrayList;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.ui.YearlyGoalActivity;
import my.com.pelviza.dhealth.widget.CircleImageView;

import app.base.BaseActivity;

import enums.EnumOrdinals;

public class EditProfileActivity extends BaseActivity
					implements Validator.ValidationListener
{
	@BindView(R.id.user_photo) CircleImageView userImg;
	@BindView(R.id.toolbar) Toolbar toolbar;
	/**
	 * Must be non-empty and 1 to 50 characters long; a failure reaches onValidationFailed and is
	 * shown inline on the field.
	 */
	@NotEmpty
	@Length(min = 1, max = 50, message = "Invalid character length (1 - 50 characters)")
	@BindView(R.id.fullname) EditText fullname;
	/**
	 * With defaultSelection 0, spinner position 0 fails validation, so that first entry acts as a
	 * "please select" placeholder.
	 */
	@Select(defaultSelection = 0, message = "Please select your gender")
	@BindView(R.id.gender) Spinner genderSpinner;
	/**
	 * Weight must be non-empty and at least 1 when read as a decimal.
	 */
	@DecimalMin(value = 1)
	@NotEmpty
	@BindView(R.id.weight) EditText weight;
	@DecimalMin(value = 1)
	@NotEmpty
	@BindView(R.id.height) EditText height;
	@Select(defaultSelection = 0, message = "Please select your age group")
	@BindView(R.id.ageGroup) Spinner ageGroupSpinner;
	@BindView(R.id.yearlyGoalLayoutBtn) LinearLayout yearlyGoalLayoutBtn;

	/**
	 * A non-null value makes onValidationSucceeded upload the photo before updating the profile.
	 * The camera branch of onActivityResult only reads it, so it must already be set when that
	 * result arrives.
	 */
	public Uri imageUri;
	public Validator validator;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_profile);

		// Binding must happen before the form is filled below; until then every @BindView field is
		// null.
		ButterKnife.bind(this, getWindow().getDecorView());
		// The validator reads the Saripaar annotations on this activity's fields and reports back
		// to onValidationSucceeded or onValidationFailed.
		validator = new Validator(this);
		validator.setValidationListener(this);

		if (getIntent().hasExtra("profile_item"))
		{
			User user = User.deserialize(getIntent().getStringExtra("profile_item"));

			if (!TextUtils.isEmpty(user.getFullName()))
				fullname.setText(user.getFullName());

			if (!TextUtils.isEmpty((user.getWeight())))
				weight.setText(user.getWeight());

			if (!TextUtils.isEmpty(user.getHeight()))
				height.setText(user.getHeight());

			if (!TextUtils.isEmpty(user.getGender()))
			{
				// Throws NumberFormatException if the stored gender is not an integer.
				int gender = Integer.parseInt(user.getGender());
				// Falls back to the first entry when no value matches
				int selectedGender = 1;

				// If some ordinal k has genderValue(k) equal to the stored code, the selection
				// becomes that code itself. Otherwise it becomes genderValue(1).
				for (int genderEvent : EnumOrdinals.values(2))
				{
					if (ErrorMessages.genderValue(genderEvent) == gender)
					{
						selectedGender = genderEvent;
						break;
					}
				}

				genderSpinner.setSelection(ErrorMessages.genderValue(selectedGender));
			}

			if (!TextUtils.isEmpty(user.getAgeGroup()))
			{
				int index = Integer.parseInt(user.getAgeGroup());
				// Falls back to the first entry when no value matches
				int selectedAgeGroup = 1;

				// Same lookup as for gender: a stored code that matches ageGroupValue(k) is
				// selected as is, and otherwise ageGroupValue(1) is used.
				for (int ageGroupEvent : EnumOrdinals.values(6))
				{
					if (ErrorMessages.ageGroupValue(ageGroupEvent) == index)
					{
						selectedAgeGroup = ageGroupEvent;
						break;
					}
				}

				ageGroupSpinner.setSelection(ErrorMessages.ageGroupValue(selectedAgeGroup));
			}
			else
			{
				// A user with no stored age group gets no age group spinner.
				ageGroupSpinner.setVisibility(View.GONE);
			}

			if (user.getPhoto() != null && !TextUtils.isEmpty(user.getPhoto().getThumbnailUrl()))
				HealthHelper.loadImageFromUrl(this, user.getPhoto().getThumbnailUrl(), userImg);
		}

		setSupportActionBar(toolbar);
		// Works only after setSupportActionBar above; before that the support action bar would not
		// be this toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		BaseActivity.applyWindowInsets(findViewById(R.id.main_content));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Clearing imageUri on a cancelled capture keeps a stale camera URI from starting an
		// upload on save.
		if (resultCode != RESULT_OK)
		{
			// Check canceled from capture photo
			if (resultCode == RESULT_CANCELED && requestCode == 177)
				imageUri = null;
		}
		else
		{
			switch (requestCode)
			{
				case 100: // Picked from gallery
					// Check selected gallery is null or not
					if (data != null && data.getData() != null)
					{
						imageUri = data.getData();
						HealthHelper.loadImageFromUri(this, imageUri, userImg);
					}
					break;

				// Unlike the gallery case, the URI is not taken from data, so a null imageUri here
				// means nothing was captured.
				case 177: // Taken with the camera
					if (imageUri != null)
						HealthHelper.loadImageFromUri(this, imageUri, userImg);
					else
						Toast.makeText(this, R.string.error_pick, Toast.LENGTH_SHORT).show();
					break;
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode)
		{
			// Matches the request code used by OnPhoto when permissions are missing.
			case 619: // Photo permissions
			{
				// Every requested permission must be granted; one denial shows the error toast
				// instead of the picker.
				if (HealthHelper.allPermissionsGranted(grantResults))
				{
					// Let the user choose where the photo comes from
					i_2 builder = new i_2(this);
					PhotoPickerListener listener = new PhotoPickerListener(this, 0);
					f_2 params = builder.a;
					params.o = params.a.getResources().getTextArray(R.array.photo_options);
					params.q = listener;
					builder.create().show();
				}
				else
					Toast.makeText(EditProfileActivity.this, R.string.error_to_take_image, Toast.LENGTH_LONG).show();
				break;
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// The home arrow saves instead of leaving. The screen only closes from the success event
		// handlers, so a failed validation keeps the user here.
		if (id == android.R.id.home)
		{
			validator.validate();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onValidationSucceeded()
	{
		// This dialog stays up until one of the onEventMainThread handlers dismisses it.
		showProgressDialog(this);

		if (imageUri != null)
		{
			HealthHelper.prepareUpload(this);
			// Only the upload is queued here; the profile update follows in
			// onEventMainThread(PhotoHolder) once the uploaded photo is known.
			MyApplication.jobManager.addJobInBackground(new UploadPhotoJob(EditProfileActivity.this, imageUri));
		}
		else
			MyApplication.jobManager.addJobInBackground(new UpdateProfileJob(
																		fullname.getText().toString(),
																		height.getText().toString(),
																		weight.getText().toString(),
																		genderSpinner.getSelectedItemPosition(),
																		ageGroupSpinner.getSelectedItemPosition(), null
			));
	}

	@Override
	public void onValidationFailed(List errors)
	{
		// Each error is reported separately: EditText errors appear inline on the field, and
		// others, such as spinner selections, each get their own toast.
		for (ValidationError error : (List<ValidationError>) errors)
		{
			View view = error.getView();
			String message = error.getCollatedErrorMessage(this);

			if (view instanceof EditText)
			{
				EditText editText = (EditText) view;
				editText.setCompoundDrawablePadding(10);
				editText.setError(message);
			}
			else
			{
				Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Opens the same photo source dialog as onRequestPermissionsResult when nothing is missing;
	 * otherwise it requests the missing permissions under code 619, and the dialog opens from the
	 * result.
	 */
	public void OnPhoto(View view)
	{
		ArrayList<String> permissions = HealthHelper.getMissingPermissions(this, true);

		if (permissions.isEmpty())
		{
			// Let the user choose where the photo comes from
			i_2 builder = new i_2(this);
			PhotoPickerListener listener = new PhotoPickerListener(this, 0);
			f_2 params = builder.a;
			params.o = params.a.getResources().getTextArray(R.array.photo_options);
			params.q = listener;
			builder.create().show();
		}
		else
			C.h.e(this, permissions.toArray(new String[] {}), 619);
	}

	public void OnUpdate(View view)
	{
		validator.validate();
	}

	public void onEventMainThread(PhotoHolder holder)
	{
		// The spinner positions are sent as they are. They match the stored codes because onCreate
		// selected each spinner by its code value.
		if (holder.photo != null)
			MyApplication.jobManager.addJobInBackground(new UpdateProfileJob(fullname.getText().toString(),
							height.getText().toString(),
							weight.getText().toString(),
							genderSpinner.getSelectedItemPosition(),
							ageGroupSpinner.getSelectedItemPosition(),
							holder.photo));
		else
		{
			// A null photo ends the flow with no profile update at all.
			progressDialog.dismiss();
			onBackPressed();
		}
	}

	public void onEventMainThread(UserHolder holder)
	{
		progressDialog.dismiss();

		// On success the serialized user is cached under "profile_item", where
		// ProfileActivity.onResume picks it up to refresh its display.
		if (holder.user != null)
		{
			((LruCache) TaggedWrapper.getInstance().value).put("profile_item", new l_2().h(holder.user));
			onBackPressed();
		}
		else
		{
			CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), EditProfileActivity.this, "Error to update");
		}
	}

	public void onEventMainThread(PhotoUploadFailedEvent event)
	{
		progressDialog.dismiss();
		CommonUtils.showErrorSnackbar(findViewById(android.R.id.content), EditProfileActivity.this, "Error upload photo");
	}

	/**
	 * Only closes the dialog; unlike the other failures, no message is shown to the user.
	 */
	public void onEventMainThread(ProfileUpdateFailedEvent event)
	{
		progressDialog.dismiss();
	}

	public void goToYearlyGoal(View view)
	{
		startActivity(new Intent(EditProfileActivity.this, YearlyGoalActivity.class));
	}
}
