/*
 * Fills EditProfileActivity's eight view fields from a root view and clears them again on unbind.
 * Each lookup goes through Utils.findRequiredView, so a missing or wrongly typed view fails at
 * bind time, and the field name string is used in the error message.
 */
package my.com.pelviza.dhealth.ui.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.widget.CircleImageView;

public class EditProfileActivity_ViewBinding implements Unbinder {
	public EditProfileActivity target;

	/**
	 * Fields are assigned by id; validator and imageUri are not touched here.
	 */
	public EditProfileActivity_ViewBinding(EditProfileActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.userImg = Utils.castView(Utils.findRequiredView(source, R.id.user_photo, "field 'userImg'"), R.id.user_photo, "field 'userImg'", CircleImageView.class);
		target.fullname = Utils.castView(Utils.findRequiredView(source, R.id.fullname, "field 'fullname'"), R.id.fullname, "field 'fullname'", 
			EditText.class);
		target.genderSpinner = Utils.castView(Utils.findRequiredView(source, R.id.gender, "field 'genderSpinner'"), R.id.gender, "field 'genderSpinner'", Spinner.class);
		target.weight = Utils.castView(Utils.findRequiredView(source, R.id.weight, "field 'weight'"), R.id.weight, "field 'weight'", 
			EditText.class);
		target.height = Utils.castView(Utils.findRequiredView(source, R.id.height, "field 'height'"), R.id.height, "field 'height'", 
			EditText.class);
		target.ageGroupSpinner = Utils.castView(Utils.findRequiredView(source, R.id.ageGroup, "field 'ageGroupSpinner'"), R.id.ageGroup, "field 'ageGroupSpinner'", 
			Spinner.class);
		target.yearlyGoalLayoutBtn = Utils.castView(Utils.findRequiredView(source, R.id.yearlyGoalLayoutBtn, "field 'yearlyGoalLayoutBtn'"), R.id.yearlyGoalLayoutBtn, "field 'yearlyGoalLayoutBtn'", 
			LinearLayout.class);
	}

	@Override
	public void unbind() {
		EditProfileActivity target = this.target;
		// A second unbind throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so that any later unbind call fails the null check above.
		this.target = null;

		target.toolbar = null;
		target.userImg = null;
		target.fullname = null;
		target.genderSpinner = null;
		target.weight = null;
		target.height = null;
		target.ageGroupSpinner = null;
		target.yearlyGoalLayoutBtn = null;
	}
}
