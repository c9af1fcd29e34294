/*
 * Fills RegisterActivity's view fields from a root view and clears them again, as the ButterKnife
 * binding for that activity. The constructor looks up each id, requiring it, and casts it to the
 * field's type, and unbind nulls the same ten fields. unbind can run only once.
 */
package my.com.pelviza.dhealth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.widget.CircleImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws at bind time, naming
   * the field from its description string, instead of leaving a null field. Only fields are set
   * here; no click listeners are attached.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userImg = Utils.castView(Utils.findRequiredView(source, R.id.userImg, "field 'userImg'"), R.id.userImg, "field 'userImg'", CircleImageView.class);
    target.fullname = Utils.castView(Utils.findRequiredView(source, R.id.fullname, "field 'fullname'"), R.id.fullname, "field 'fullname'", EditText.class);
    target.genderSpinner = Utils.castView(Utils.findRequiredView(source, R.id.genderSpinner, "field 'genderSpinner'"), R.id.genderSpinner, "field 'genderSpinner'", Spinner.class);
    target.weight = Utils.castView(Utils.findRequiredView(source, R.id.weight, "field 'weight'"), R.id.weight, "field 'weight'", EditText.class);
    target.height = Utils.castView(Utils.findRequiredView(source, R.id.height, "field 'height'"), R.id.height, "field 'height'", EditText.class);
    target.ageGroupSpinner = Utils.castView(Utils.findRequiredView(source, R.id.ageGroupSpinner, "field 'ageGroupSpinner'"), R.id.ageGroupSpinner, "field 'ageGroupSpinner'", Spinner.class);
    target.registerBtn = Utils.castView(Utils.findRequiredView(source, R.id.registerBtn, "field 'registerBtn'"), R.id.registerBtn, "field 'registerBtn'", Button.class);
    target.activityRegister = Utils.castView(Utils.findRequiredView(source, R.id.activity_register, "field 'activityRegister'"), R.id.activity_register, "field 'activityRegister'", ScrollView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException. The target reference
   * is cleared before the fields, so the binding no longer holds the activity.
   */
  @Override
  public final void unbind() {
    RegisterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progressBarLayout = null;
    target.toolbar = null;
    target.userImg = null;
    target.fullname = null;
    target.genderSpinner = null;
    target.weight = null;
    target.height = null;
    target.ageGroupSpinner = null;
    target.registerBtn = null;
    target.activityRegister = null;
  }
}
