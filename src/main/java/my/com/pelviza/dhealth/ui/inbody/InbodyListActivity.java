/*
 * Shows a user's measurement profile and the list of recorded measurement times, with a navigation
 * drawer. onCreate installs the drawer fragment and toggle, shows loading, and queues a
 * UserDataJob whose postId is instanceHash. While started, the activity is registered with
 * HealthHelper. onEventMainThread then fills the header and a fresh adapter from an
 * InbodyDateTimeHolder whose total equals that hash, or reports an ExceptionWrapper with a
 * matching code.
 */
package my.com.pelviza.dhealth.ui.inbody;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.s0_2;

import adapter.MultiTypeAdapter;
import app.base.BaseActivity;
import callbacks.AdapterClickCallback;
import app.databinding.DrawerScreenBinding2;
import app.ui.web.DrawerToggle;
import app.events.model.ExceptionWrapper;
import app.events.model.InbodyDateTimeHolder;
import app.events.HealthHelper;
import app.items.InbodyDateTimeItem;
import app.items.ViewTypeItem;
import app.job.UserDataJob;
import drawer.DrawerOpener;
import app.ui.NavigationClickListener;

import com.birbit.android.jobqueue.JobManager;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.InbodyDateTime;
import my.com.pelviza.dhealth.model.InbodyDateTimeWrapper;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;
import my.com.pelviza.dhealth.R;

public class InbodyListActivity extends BaseActivity implements DrawerOpener {

	public static final int DEFAULT_INDEX = 0;
	/**
	 * Sent to the job as postId and compared with InbodyDateTimeHolder.total and
	 * ExceptionWrapper.code to pick out replies meant for this instance.
	 */
	public final int instanceHash = hashCode();
	public DrawerScreenBinding2 binding;
	public InbodyDateTimeWrapper wrapper;
	public NavigationDrawerFragment drawerFragment;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_inbody_list);

		drawerFragment = new NavigationDrawerFragment();
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.frameLayout, drawerFragment);
		fragmentTransaction.commit();

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setTitle("");
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(15, this));

		DrawerToggle drawerToggle = new DrawerToggle(this, this, binding.drawerLayout, binding.toolbar, 10);
		binding.drawerLayout.addDrawerListener(drawerToggle);

		applyWindowInsets(binding.fragmentContainer);

		showLoading();
		JobManager jobManager = MyApplication.jobManager;
		UserDataJob job = new UserDataJob(s0_2.k(1000), 0);
		job.postId = instanceHash;
		jobManager.addJobInBackground(job);
	}

	@Override
	public final void closeDrawer() {
		binding.drawerLayout.closeDrawer(binding.contentFrame);
	}

	@Override
	public final void onBackPressed() {
		// Back first closes an open drawer; only with the drawer closed does the activity handle
		// back normally.
		if (binding.drawerLayout.isDrawerOpen(binding.contentFrame)) {
			binding.drawerLayout.closeDrawer(binding.contentFrame);
		} else
			super.onBackPressed();
	}

	@Override
	public final void onStart() {
		super.onStart();
		HealthHelper.register(this);
	}

	@Override
	public final void onStop() {
		super.onStop();
		HealthHelper.unregisterSubscriber(this);
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(InbodyDateTimeHolder data) {
		if (data.total == instanceHash) {
			hideLoading();

			// Kept in a field so the last delivered profile stays reachable after the handler
			// returns.
			wrapper = data.wrapper;

			MultiTypeAdapter adapter = new MultiTypeAdapter();
			// Row clicks go through AdapterClickCallback with this activity. Because each reply
			// builds a new adapter, a repeated reply replaces the rows rather than appending to
			// them.
			adapter.onItemClickListener = new AdapterClickCallback(13, this);

			binding.titleView.setText(wrapper.getInbodyUserId());
			// Without a photo, the placeholder image is set explicitly, so an earlier image is not
			// left in the view.
			if (wrapper.getPhoto() != null) {
				HealthHelper.loadImageFromUrl(this, wrapper.getPhoto().ThumbnailUrl, binding.imageView);
			} else
				binding.imageView.setImageResource(R.drawable.user_placeholder);

			// Each date-time becomes its own item, added as an adapter in list order; a null or
			// empty list yields the single placeholder instead.
			if (wrapper.getInbodyDateTimes() != null && !wrapper.getInbodyDateTimes().isEmpty()) {
				for (InbodyDateTime dateTime : wrapper.getInbodyDateTimes()) {
					InbodyDateTimeItem dateTimeItem = new InbodyDateTimeItem();
					dateTimeItem.dateTime = dateTime;
					adapter.addAdapter(dateTimeItem);
				}
			} else {
				// No data placeholder
				adapter.addAdapter(new ViewTypeItem(3));
			}

			binding.recyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void onEventMainThread(ExceptionWrapper wrapper) {
		// Same handling as the detail screen: error code 1006 triggers
		// HealthHelper.handleSessionExpired, and any other failure shows a non-empty message as a
		// short toast.
		if (wrapper.code == instanceHash) {
			hideLoading();

			Throwable e = wrapper.cause;

			if (e instanceof MyException) {
				if (((MyException) e).getError().getErrorCode() == 1006) {
					HealthHelper.handleSessionExpired(this);
				} else if (!TextUtils.isEmpty(e.getMessage())) {
					Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
				}
			} else if (!TextUtils.isEmpty(e.getMessage()))
				Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
