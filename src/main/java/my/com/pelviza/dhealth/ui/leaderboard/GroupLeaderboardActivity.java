/*
 * Shows a paged list of groups in a RecyclerView that is filled by background jobs and main-thread
 * event callbacks. onCreate wires a SimpleItemAdapter inside a MultiTypeAdapter, a scroll-driven
 * GroupPagingListener and the pull-to-refresh layout. It then queues a RemoteFetchJob and asks
 * loadGroups for the first page. Results arrive as ItemPage, TextHolder or LeaderboardErrorEvent,
 * and their handlers add rows, set a header and stop the refresh spinner. The handlers also reset
 * the paging listener's hasMore, enabled and loading flags, which this activity and the listener
 * share.
 */
package my.com.pelviza.dhealth.ui.leaderboard;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemObserver;
import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.base.BaseActivity;

import com.birbit.android.jobqueue.JobManager;

import app.databinding.ListScreenBaseBinding;

import app.events.model.LeaderboardErrorEvent;
import app.events.model.ItemPage;
import app.events.model.TextHolder;

import app.events.EmptyViewObserver;
import app.events.HealthHelper;

import app.items.DataItem;
import app.items.DateTextItem;

import app.job.DataFetchJob;
import app.job.RemoteFetchJob;

import paging.GroupPagingListener;

import refresh.RefreshListener;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupLeaderboardActivity extends BaseActivity implements
        RefreshListener {

    /**
     * Page number used for the first load and for refresh; onEventMainThread(ItemPage) also
     * compares an event's total against it to decide whether to clear the list first.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Holds the rows; it is wrapped by adapter, so rows added here reach the list through
     * MultiTypeAdapter.
     */
    public SimpleItemAdapter itemController;
    public MultiTypeAdapter adapter;
    /**
     * Scroll listener whose hasMore, enabled and loading flags are rewritten by onRefresh,
     * loadGroups and the event handlers after each load or failure.
     */
    public GroupPagingListener pagingListener;

    public ListScreenBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any of the binding.recyclerView or binding.refreshLayout
        // calls below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_leaderboard);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Show app back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // Clears the toolbar title text.
        getSupportActionBar().setTitle("");

        itemController = new SimpleItemAdapter();

        adapter = new MultiTypeAdapter();
        adapter.addAdapter(itemController);

        RecyclerView recyclerView = binding.recyclerView;
        EmptyViewObserver.attach(recyclerView, binding.titleText, adapter);

        // The paging listener needs the LinearLayoutManager already configured on the
        // RecyclerView; the cast throws ClassCastException if another layout manager type is set.
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        pagingListener = new GroupPagingListener(this, manager, INITIAL_PAGE);
        recyclerView.addOnScrollListener(pagingListener);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);

        // Queued without waiting; addJobInBackground returns at once and the job runs on the job
        // queue.
        MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(2));

        // Load list content
        loadGroups(INITIAL_PAGE);

        BaseActivity.applyWindowInsets(findViewById(R.id.coordinatorLayout));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRefresh() {
        // hasMore stays false until an ItemPage with items, a LeaderboardErrorEvent or the offline
        // branch of loadGroups sets it back to true.
        pagingListener.hasMore = false;
        loadGroups(INITIAL_PAGE);
    }

    /**
     * With network, queues a DataFetchJob with limit 15 and offset set to the page argument, and
     * the rows come back later as an ItemPage; without network, shows a toast and ends the spinner
     * here, since no job was queued to end it.
     */
    public final void loadGroups(int page) {
        if (HealthHelper.isNetworkAvailable(this)) {
            JobManager jobManager = MyApplication.jobManager;
            DataFetchJob job = new DataFetchJob(s0_2.k(1000), 1);
            job.limit = 15;
            job.offset = page;
            jobManager.addJobInBackground(job);
        } else {
            Toast.makeText(this, getString(R.string.dialog_no_network_message), Toast.LENGTH_SHORT).show();
            binding.refreshLayout.setRefreshing(false);
            // Offline, hasMore is restored at once so a later attempt is not blocked by the false
            // set in onRefresh.
            pagingListener.hasMore = true;
        }
    }

    public void onEventMainThread(ItemPage event) {
        // An ItemPage whose total equals 0 clears existing rows first, so the new rows replace the
        // list; any other total appends them.
        if (event.total == INITIAL_PAGE) {
            itemController.clear();
        }

        List<Group> items = event.items;
        // When items is null nothing below runs, so the refresh spinner and the paging flags stay
        // as they were.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                itemController.add(new DataItem(2,
                        items.get(i)));
            }

            binding.refreshLayout.setEnabled(true);
            binding.refreshLayout.setRefreshing(false);
            HealthHelper.crossFadeViews(binding.contentFrame,
                    binding.containerLayout, true);

            pagingListener.hasMore = true;
            // Paging stays enabled only after a full page: 15 items enable it, while 14 or fewer
            // disable it, matching the limit of 15 set in loadGroups.
            pagingListener.enabled = items.size() >= 15;
            pagingListener.loading = false;
            pagingListener.host.binding.loadingIndicator.setVisibility(View.GONE);
        }
    }

    public void onEventMainThread(TextHolder event) {
        // Replaces the header row with a DateTextItem built from the event text.
        itemController.setHeader(new DateTextItem(event.text, 1));

        // Notify the observers of the item list in reverse order
        SimpleItemAdapter controller = itemController;
        // Reads the controller observable's raw observer list and calls onChanged with the
        // controller on each ItemObserver, so every observer refreshes after the header swap.
        ArrayList observers = controller.observable.observers;
        for (int i = observers.size() - 1; i >= 0; i--) {
            ((ItemObserver) observers.get(i)).onChanged(controller);
        }
    }

    /**
     * On a failed load, shows the content, stops and re-enables refresh, turns paging on whatever
     * the page size, and hides the loading indicator, so pulling or scrolling can retry.
     */
    public void onEventMainThread(LeaderboardErrorEvent event) {
        HealthHelper.crossFadeViews(binding.contentFrame,
                binding.containerLayout, true);
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setEnabled(true);

        pagingListener.hasMore = true;
        pagingListener.enabled = true;
        pagingListener.loading = false;
        pagingListener.host.binding.loadingIndicator.setVisibility(View.GONE);
    }
}
