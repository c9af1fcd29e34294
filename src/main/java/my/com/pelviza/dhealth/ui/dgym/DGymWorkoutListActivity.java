/*
 * Shows a paged grid of workout events alongside a navigation drawer. onCreate wraps one
 * SimpleItemAdapter, seeded with a single ViewTypeItem, in a MultiTypeAdapter and calls
 * loadPage(0), which queues a ListFetchJob tagged with instanceHash. Pages arrive through
 * onEventMainThread, which keeps only pages whose offset equals that hash. It clears the list on
 * the first page, appends EventItems and updates the EndlessScrollListener's hasMore flag.
 * onActivityResult patches one shown event in place from a JSON result instead of reloading the
 * list.
 */
package my.com.pelviza.dhealth.ui.dgym;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.AdapterItem;
import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;
import app.base.BaseActivity;
import callbacks.AdapterClickCallback;
import app.databinding.DGymWorkoutListBinding;
import app.ui.web.DrawerToggle;
import app.events.model.ListPageV2;
import app.items.ViewTypeItem;
import app.job.ListFetchJob;
import listeners.WorkoutRefreshListener;
import scroll.EndlessScrollListener;
import app.ui.EventItem;
import app.ui.NavigationClickListener;

import com.birbit.android.jobqueue.JobManager;

import java.util.ArrayList;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;
import my.com.pelviza.dhealth.R;

public class DGymWorkoutListActivity extends BaseActivity {
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Captured once at construction; it tags every fetch job in loadPage and is the only value
	 * onEventMainThread accepts in ListPageV2.offset, so pages carrying any other offset are
	 * skipped.
	 */
	public final int instanceHash = hashCode();
	public final WorkoutRefreshListener refreshListener = new WorkoutRefreshListener(4, this);
	public DGymWorkoutListBinding binding;
	public MultiTypeAdapter adapter;
	public SimpleItemAdapter itemAdapter;
	public GridLayoutManager layoutManager;
	public EndlessScrollListener scrollListener;
	public ViewTypeItem loadingItem;
	public NavigationDrawerFragment drawerFragment;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_dgym);
		binding.headerImage.setImageResource(R.drawable.ic_dgym_workout);
		binding.headerTitle.setText(R.string.workout_title);

		adapter = new MultiTypeAdapter();
		// The grid takes both its column count and its per-item span sizes from the same
		// MultiTypeAdapter, so the two stay consistent.
		layoutManager = new GridLayoutManager(this, adapter.spanCount);
		layoutManager.setSpanSizeLookup(adapter.spanSizeLookup);

		itemAdapter = new SimpleItemAdapter();
		// Loading indicator, removed when the first page arrives
		loadingItem = new ViewTypeItem(4);
		itemAdapter.add(loadingItem);
		adapter.addAdapter(itemAdapter);

		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);

		scrollListener = new EndlessScrollListener(this, layoutManager, 5);
		// Created with enabled set to false; each delivered page later sets hasMore on it and
		// calls onDataLoaded.
		scrollListener.enabled = false;
		binding.recyclerView.addOnScrollListener(scrollListener);

		binding.swipeRefresh.setOnRefreshListener(refreshListener);
		binding.swipeRefresh.setRefreshing(false);
		binding.swipeRefresh.setEnabled(false);

		// Queued before the drawer and toolbar are set up; the reply comes back asynchronously
		// through onEventMainThread, by which time the adapter and scroll listener already exist.
		loadPage(0);

		applyWindowInsets(binding.contentLayout);

		drawerFragment = new NavigationDrawerFragment();
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.frameLayout, drawerFragment);
		fragmentTransaction.commit();

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setTitle("");
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(14, this));

		DrawerToggle drawerToggle = new DrawerToggle(this, this, binding.drawerLayout, binding.toolbar, 9);
		binding.drawerLayout.addDrawerListener(drawerToggle);

		adapter.onItemClickListener = new AdapterClickCallback(12, this);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_workout_list, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(ListPageV2 data) {
		if (data.offset == instanceHash) {
			List<Event> items = (List<Event>) data.items;
			// total == 0 marks the first page here. Items are copied into a separate list before
			// removeAll, because removing while indexing with getItem would shift positions; this
			// also drops the ViewTypeItem added in onCreate.
			if (data.total == 0) {
				// First page: drop everything shown so far
				int count = itemAdapter.getItemCount();
				ArrayList<AdapterItem> currentItems = new ArrayList<>(count);
				for (int i = 0; i < count; i++) {
					currentItems.add(itemAdapter.getItem(i));
				}
				itemAdapter.removeAll(currentItems);
				if (items.isEmpty()) {
					// No data placeholder
					itemAdapter.add(new ViewTypeItem(3));
				}
			}

			for (int i = 0; i < items.size(); i++) {
				EventItem item = new EventItem(items.get(i), false);
				itemAdapter.add(item);
			}
			// A full page means more may follow, and the page size matches the 15 passed to
			// ListFetchJob in loadPage: 15 items give hasMore true, 7 give false, and an empty
			// first page also ends paging.
			scrollListener.hasMore = items.size() == 15;
			scrollListener.onDataLoaded();
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The history item opens DGymHistoryListActivity, but the call still falls through to
		// super, so the selection is not reported as consumed here.
		if (item.getItemId() == R.id.action_history) {
			Intent intent = new Intent(this, DGymHistoryListActivity.class);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onBackPressed() {
		// Back first closes an open drawer; only with the drawer closed does the activity handle
		// back normally.
		if (binding.drawerLayout.isDrawerOpen(binding.drawerView)) {
			binding.drawerLayout.closeDrawer(binding.drawerView);
		} else
			super.onBackPressed();
	}

	/**
	 * Queues the fetch on the shared JobManager without blocking. index is passed together with
	 * page size 15 and instanceHash, and the result comes back only through onEventMainThread,
	 * never from this call.
	 */
	public final void loadPage(int index) {
		JobManager jobManager = MyApplication.jobManager;
		ListFetchJob listFetchJob =
				new ListFetchJob(10,
								 1,
								 15, index, instanceHash);
		jobManager.addJobInBackground(listFetchJob);
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful 912 result carrying the activity_callback extra is consumed. Its JSON
		// becomes an Event, which is offered to each EventItem in order, stopping at the first
		// whose updateEvent returns true, and super is skipped. Any other result falls through to
		// super.
		if (requestCode == 912 && resultCode == RESULT_OK) {
			if (data != null && data.hasExtra("activity_callback")) {
				String jsonString = data.getStringExtra("activity_callback");
				Event event = Event.deserialize(jsonString);
				for (int i = 0; i < itemAdapter.getItemCount(); i++) {
					AdapterItem adapterItem = itemAdapter.getItem(i);
					if (adapterItem instanceof EventItem) {
						if (((EventItem) adapterItem).updateEvent(event)) {
							break;
						}
					}
				}
				return;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
