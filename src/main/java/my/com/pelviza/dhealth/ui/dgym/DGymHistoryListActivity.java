/*
 * Lists the user's past events in a paged grid with an up arrow and no drawer. loadHistory queues
 * a ListFetchJob for pages of 12 tagged with busId, and onEventMainThread appends matching
 * ListPageV2 results as history EventItems. A page whose total is 0 first clears the list.
 * EndlessScrollListener requests more pages while the last one was full.
 */
package my.com.pelviza.dhealth.ui.dgym;

import app.ui.EventItem;

import scroll.EndlessScrollListener;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerScreenBinding;

import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.events.model.ListPageV2;

import app.job.ListFetchJob;

import java.util.ArrayList;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Event;

import app.base.BaseActivity;

import refresh.ParticipantRefreshListener;

import callbacks.AdapterCallback;

import app.items.ViewTypeItem;

public class DGymHistoryListActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Tag sent with each job and compared against ListPageV2.offset to pick out this screen's
     * pages.
     */
    public final int busId = hashCode();

    public RecyclerScreenBinding binding;
    public MultiTypeAdapter adapter;
    public GridLayoutManager layoutManager;
    public SimpleItemAdapter listAdapter;
    public ViewTypeItem headerItem;

    public EndlessScrollListener scrollListener;
    public final ParticipantRefreshListener refreshListener = new ParticipantRefreshListener(1, this);

    public void onEventMainThread(ListPageV2 page) {
        if (page.offset == busId) {
            List items = page.items;

            if (page.total == 0) {
                // first page: clear the current items
                SimpleItemAdapter section = listAdapter;
                // A snapshot of the items is removed in one call rather than while looping over
                // the adapter.
                int count = section.getItemCount();
                ArrayList current = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    current.add(section.getItem(i));
                }
                section.removeAll(current);
                // An empty first page shows a single ViewTypeItem(3) in place of events.
                if (items.isEmpty()) {
                    listAdapter.add(new ViewTypeItem(3));
                }
            }

            for (int i = 0; i < items.size(); i++) {
                Event event = (Event) items.get(i);
                // The true flag marks these as history items, unlike the false used by the event
                // lists.
                EventItem eventItem = new EventItem(event, true);
                listAdapter.add(eventItem);
            }

            // Example: a page of 12 keeps paging open and a page of 11 ends it. This must match
            // the page size in loadHistory.
            scrollListener.hasMore = items.size() == 12;
            scrollListener.onDataLoaded();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (RecyclerScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_gym_history);
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // The up arrow shows the header logo instead of the default arrow.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.header_logo);

        adapter = new MultiTypeAdapter();

        layoutManager = new GridLayoutManager(this, adapter.spanCount);
        layoutManager.setSpanSizeLookup(adapter.spanSizeLookup);

        listAdapter = new SimpleItemAdapter();
        headerItem = new ViewTypeItem(4);
        // The header is the first item in the section.
        listAdapter.add(headerItem);
        adapter.addAdapter(listAdapter);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(this, layoutManager, 3);
        // Starting with loading false lets the first scroll to the end trigger a load.
        scrollListener.loading = false;
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        binding.swipeRefresh.setRefreshing(false);
        // Pull-to-refresh is disabled; only scrolling requests more pages.
        binding.swipeRefresh.setEnabled(false);

        // Offset 0 fetches the first page, whose result clears the list before filling it.
        loadHistory(0);

        // apply window insets
        applyWindowInsets(binding.e);

        adapter.onItemClickListener = new AdapterCallback(10, DGymHistoryListActivity.this);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up behaves like Back; the item is then still passed to super.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void loadHistory(int offset) {
        // Uses page size 12, unlike the event lists' 15, and the same busId tag that the handler
        // checks.
        ListFetchJob job = new ListFetchJob(-1, 2, 12, offset, busId);
        MyApplication.jobManager.addJobInBackground(job);
    }
}
