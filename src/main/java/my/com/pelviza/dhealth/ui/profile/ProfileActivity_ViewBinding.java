/*
 * Fills ProfileActivity's nine view fields from a root view through Utils.findRequired lookups,
 * which fail at bind time if a view is missing or of the wrong type, and nulls the same nine on
 * unbind. The Unbinder returned by ButterKnife.bind is kept by the activity and released in
 * onDestroy.
 */
package my.com.pelviza.dhealth.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.widget.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
	public ProfileActivity target;

	/**
	 * Only the view fields are set here; session, viewModel and profileUpdated are not touched.
	 */
	public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.userImg = Utils.castView(Utils.findRequiredView(source, R.id.user_photo, "field 'userImg'"), R.id.user_photo, "field 'userImg'", CircleImageView.class);
		target.userName = Utils.castView(Utils.findRequiredView(source, R.id.userName, "field 'userName'"), R.id.userName, "field 'userName'", TextView.class);
		target.userHeightWeight = Utils.castView(Utils.findRequiredView(source, R.id.userHeightWeight, "field 'userHeightWeight'"), R.id.userHeightWeight, "field 'userHeightWeight'", 
			TextView.class);
		target.stepVal = Utils.castView(Utils.findRequiredView(source, R.id.step_details, "field 'stepVal'"), R.id.step_details, "field 'stepVal'", TextView.class);
		target.distanceVal = Utils.castView(Utils.findRequiredView(source, R.id.m_details, "field 'distanceVal'"), R.id.m_details, "field 'distanceVal'", 
			TextView.class);
		target.caloriesVal = Utils.castView(Utils.findRequiredView(source, R.id.cal_details, "field 'caloriesVal'"), R.id.cal_details, "field 'caloriesVal'", 
			TextView.class);
		target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		ProfileActivity target = this.target;
		// Guards against a second unbind; the first call clears target just below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.userImg = null;
		target.userName = null;
		target.userHeightWeight = null;
		target.stepVal = null;
		target.distanceVal = null;
		target.caloriesVal = null;
		target.tabLayout = null;
		target.viewPager = null;
	}
}
