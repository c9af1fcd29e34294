/*
 * Shows the user's name, height, weight and photo from the "profile_item" extra, plus step,
 * distance and calorie totals and a Week/Month pager from the "profile_session" extra. It shares
 * the LruCache in TaggedWrapper with EditProfileActivity. When onResume finds a "profile_item"
 * entry written after an edit, it rebinds the view and sets profileUpdated, and onBackPressed then
 * stores "profile_update". The edit menu item passes the user JSON to EditProfileActivity, taken
 * from the intent or, failing that, from the cache.
 */
package my.com.pelviza.dhealth.ui.profile;

import app.events.HealthHelper;

import viewmodels.ProfileViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import app.core.TaggedWrapper;

import components.PeriodPagerAdapter;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.widget.CircleImageView;

import app.base.BaseActivity;

public class ProfileActivity extends BaseActivity
{
	@BindView(R.id.user_photo) CircleImageView userImg;
	@BindView(R.id.userName) TextView userName;
	@BindView(R.id.userHeightWeight) TextView userHeightWeight;
	@BindView(R.id.step_details) TextView stepVal;
	@BindView(R.id.m_details) TextView distanceVal;
	@BindView(R.id.cal_details) TextView caloriesVal;
	@BindView(R.id.tabLayout) TabLayout tabLayout;
	@BindView(R.id.viewPager) ViewPager viewPager;
	@BindView(R.id.toolbar) Toolbar toolbar;
	/**
	 * Set only by onResume after a cached edit is found; it controls whether onBackPressed writes
	 * "profile_update".
	 */
	public boolean profileUpdated = false;
	public Session session;
	public Unbinder unbinder;
	public ProfileViewModel viewModel;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_navigation_arrow_back);
		getSupportActionBar().show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("");

		// Kept so onDestroy can release the bindings.
		unbinder = ButterKnife.bind(this, getWindow().getDecorView());
		viewModel = new ViewModelProvider((ViewModelStoreOwner) this).get(ProfileViewModel.class);

		if (getIntent().hasExtra("profile_item"))
		{
			User user = User.deserialize(getIntent().getStringExtra("profile_item"));
			bindUser(user);
			// The toolbar becomes the action bar, with back navigation, only when a profile extra
			// is present.
			setSupportActionBar(toolbar);
			toolbar.setNavigationOnClickListener(v -> ProfileActivity.this.onBackPressed());
		}

		if (getIntent().hasExtra("profile_session"))
		{
			session = Session.deserialize(getIntent().getStringExtra("profile_session"));

			if (session != null)
			{
				stepVal.setText(String.valueOf(session.getStepCount()));
				distanceVal.setText(session.getDistance());
				caloriesVal.setText(String.valueOf(session.getCalorieCount()));

				PeriodPagerAdapter adapter = new PeriodPagerAdapter(getSupportFragmentManager());
				// Titles and periods pair by index, so the "Week" tab gets period 3 and "Month"
				// gets period 4.
				adapter.titles = new String[] {"Week", "Month"};
				adapter.periods = new int[] {3, 4};
				viewPager.setAdapter(adapter);
				tabLayout.setupWithViewPager(viewPager);

				int _horizontalMargin = getResources().getDimensionPixelSize(R.dimen.margin_xxlarge);

				// The TabLayout's first child holds one view per tab. Each tab gets the xxlarge
				// margin on its left and right, and requestLayout applies the change.
				for (int _x = 0; _x < tabLayout.getTabCount(); _x++)
				{
					View _tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(_x);
					ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) _tab.getLayoutParams();
					params.setMargins(_horizontalMargin, 0, _horizontalMargin, 0);
					_tab.requestLayout();
				}
			}
		}

		viewModel.feedStatus.observe(this, status -> {
		});

		BaseActivity.applyWindowInsets(findViewById(R.id.activity_profile));
	}

	@Override
	public void onBackPressed()
	{
		// Stored only when true, so an unchanged profile leaves the cache key unset.
		if (profileUpdated)
			((LruCache) TaggedWrapper.getInstance().value).put("profile_update", profileUpdated);

		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.profile_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Runs after super.onDestroy; unbinding a second time would throw.
		unbinder.unbind();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.edit_profile:
				User user = null;

				// The intent extra is tried first. After onResume removes it, the cached entry is
				// used and then removed, so it is handed to the editor only once.
				if (User.deserialize(getIntent().getStringExtra("profile_item")) != null)
					user = User.deserialize(getIntent().getStringExtra("profile_item"));
				else if (((LruCache) TaggedWrapper.getInstance().value).get("profile_item") != null)
				{
					user = User.deserialize(((LruCache) TaggedWrapper.getInstance().value).get("profile_item").toString());
					((LruCache) TaggedWrapper.getInstance().value).remove("profile_item");
				}

				// With no user from either source, the tap does nothing but still counts as
				// handled.
				if (user != null)
				{
					Intent intent = new Intent(ProfileActivity.this, EditProfileActivity.class);
					intent.putExtra("profile_item", user.toJson());
					startActivity(intent);
				}

				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Any field that is empty keeps whatever text the view already shows.
	 */
	public void bindUser(User user)
	{
		if (!TextUtils.isEmpty(user.getFullName()))
			userName.setText(user.getFullName());

		// Both values must be present. Each is parsed as a double and truncated, so "72.9" becomes
		// 72; a non-numeric value throws NumberFormatException.
		if (!TextUtils.isEmpty(user.getHeight()) && !TextUtils.isEmpty(user.getWeight()))
			userHeightWeight.setText(getString(R.string.user_height_weight, Double.valueOf(user.getHeight()).intValue(), Double.valueOf(user.getWeight()).intValue()));

		if (user.getPhoto() != null && !TextUtils.isEmpty(user.getPhoto().getThumbnailUrl()))
			HealthHelper.loadImageFromUrl(this, user.getPhoto().getThumbnailUrl(), userImg);
	}

	@Override
	public void onResume()
	{
		// The entry is not removed here, so every resume rebinds from it and sets profileUpdated
		// until the edit menu consumes it.
		if (((LruCache) TaggedWrapper.getInstance().value).get("profile_item") != null)
		{
			User user = User.deserialize(((LruCache) TaggedWrapper.getInstance().value).get("profile_item").toString());
			bindUser(user);
			profileUpdated = true;

			// Removing the extra makes the next edit read the newer cached user instead of the
			// stale intent copy.
			if (getIntent().hasExtra("profile_item"))
				getIntent().removeExtra("profile_item");
		}

		super.onResume();
	}
}
