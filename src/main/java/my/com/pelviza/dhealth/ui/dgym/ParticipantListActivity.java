/*
 * Lists the participants of one event in a paged grid, under a header bound to that event. The
 * event id and the serialized event both come from the launching intent. loadPage queues a
 * GymParticipantListJob for that id with take 12 and instanceHash as its group. onEventMainThread
 * turns each User of a page whose offset matches the hash into a DataItem. The first page replaces
 * the seeded item, an empty first page shows a placeholder, and the page size tells the scroll
 * listener whether more remain.
 */
package my.com.pelviza.dhealth.ui.dgym;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.AdapterItem;
import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;
import app.base.BaseActivity;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.RecyclerToolbarBindingImpl;
import app.events.model.ListPageS0;
import app.items.DataItem;
import app.items.ViewTypeItem;
import app.job.GymParticipantListJob;
import refresh.ParticipantRefreshListener;
import scroll.EndlessScrollListener;
import app.binding.EventItemViewModel;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import java.util.ArrayList;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.R;

public class ParticipantListActivity extends BaseActivity {
	public final int instanceHash = hashCode();
	public final ParticipantRefreshListener refreshListener = new ParticipantRefreshListener(2, this);
	public RecyclerToolbarBinding binding;
	public MultiTypeAdapter adapter;
	public SimpleItemAdapter itemAdapter;
	public GridLayoutManager layoutManager;
	public EndlessScrollListener scrollListener;
	public ViewTypeItem loadingItem;
	public int eventId;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_participant_list);

		// Defaults to 0 when the event_id_data extra is absent; loadPage copies this value into
		// every job.
		eventId = getIntent().getIntExtra("event_id_data", 0);

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		adapter = new MultiTypeAdapter();
		layoutManager = new GridLayoutManager(this, adapter.spanCount);
		layoutManager.setSpanSizeLookup(adapter.spanSizeLookup);

		itemAdapter = new SimpleItemAdapter();
		// Loading indicator, removed when the first page arrives
		loadingItem = new ViewTypeItem(4);
		itemAdapter.add(loadingItem);
		adapter.addAdapter(itemAdapter);

		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);

		scrollListener = new EndlessScrollListener(this, layoutManager, 6);
		scrollListener.enabled = false;
		binding.recyclerView.addOnScrollListener(scrollListener);

		binding.refreshLayout.setOnRefreshListener(refreshListener);
		binding.refreshLayout.setRefreshing(false);
		binding.refreshLayout.setEnabled(false);

		// The first load is queued before the header is bound; the job needs only eventId, which
		// is already set above.
		loadPage(0);

		Event event = Event.deserialize(getIntent().getStringExtra("event_model"));
		EventItemViewModel viewModel = new EventItemViewModel(event, false);
		// Bind the event header and request a rebind
		RecyclerToolbarBindingImpl bindingImpl = (RecyclerToolbarBindingImpl) binding;
		bindingImpl.k(viewModel);
		bindingImpl.mViewModel = viewModel;
		// The dirty bit is set while holding the binding's own lock, the same lock generated
		// data-binding code uses around mDirtyFlags, so a concurrent rebind cannot lose it.
		synchronized (bindingImpl) {
			bindingImpl.mDirtyFlags |= 1L;
		}
		bindingImpl.a(3);
		bindingImpl.i();

		applyWindowInsets(binding.e);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// The toolbar up arrow behaves like the back key, and the call still falls through to
			// super.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * index is copied into skip unchanged while take stays 12; the Params value 1000 is the job
	 * priority. Nothing is returned here, because results arrive through onEventMainThread.
	 */
	public final void loadPage(int index) {
		JobManager jobManager = MyApplication.jobManager;
		GymParticipantListJob job = new GymParticipantListJob(new Params(1000));
		job.eventId = eventId;
		job.take = 12;
		job.skip = index;
		job.groupId = instanceHash;
		jobManager.addJobInBackground(job);
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(ListPageS0 data) {
		if (data.offset == instanceHash) {
			List<User> items = (List<User>) data.items;
			// total == 0 marks the first page: all current items, the seeded one included, are
			// collected first and then removed, and a placeholder is added if the page holds no
			// users.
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
				DataItem item = new DataItem(7);
				item.data = items.get(i);
				itemAdapter.add(item);
			}
			// hasMore is true only when the page was full at the take of 12 set in loadPage: 12
			// users give true, 5 give false.
			scrollListener.hasMore = items.size() == 12;
			scrollListener.onDataLoaded();
		}
	}
}
