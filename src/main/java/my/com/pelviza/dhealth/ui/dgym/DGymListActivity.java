/*
 * Shows a paged grid of classes with a navigation drawer and a history menu entry, built like the
 * event list screen but with its own header and job arguments. loadEvents queues ListFetchJob
 * pages of 15 tagged with busId. onEventMainThread appends matching ListPageV2 results, clearing
 * the list when total is 0. EndlessScrollListener drives further pages. Detail-screen changes
 * return through onActivityResult and update the matching item in place.
 */
package my.com.pelviza.dhealth.ui.dgym;

import app.ui.EventItem;
import app.ui.NavigationClickListener;

import scroll.EndlessScrollListener;

import app.bridge.MultiHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.DGymWorkoutListBinding;

import adapter.AdapterItem;
import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.events.model.ListPageV2;

import callbacks.AdapterCallback;

import app.job.ListFetchJob;


import java.util.ArrayList;
import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;

import app.base.BaseActivity;

import app.ui.web.DrawerToggle;

import app.items.ViewTypeItem;

public class DGymListActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Tag sent with each ListFetchJob and compared against ListPageV2.offset, so results meant for
     * other screens are skipped.
     */
    public final int busId = hashCode();

    public DGymWorkoutListBinding binding;
    public GridLayoutManager layoutManager;
    public MultiTypeAdapter adapter;
    public SimpleItemAdapter listAdapter;
    public ViewTypeItem headerItem;
    public EndlessScrollListener scrollListener;
    public NavigationDrawerFragment drawerFragment;

    /**
     * The swipe refresh listener is a MultiHandler here, though onCreate disables the gesture.
     */
    public final MultiHandler refreshListener = new MultiHandler(29, this);

    public void onEventMainThread(ListPageV2 page) {
        if (page.offset == busId) {
            List items = page.items;

            if (page.total == 0) {
                // first page: clear the current items
                SimpleItemAdapter section = listAdapter;
                // The items are copied before removeAll so the adapter is not read while it
                // changes.
                int count = section.getItemCount();
                ArrayList current = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    current.add(section.getItem(i));
                }
                section.removeAll(current);
                // An empty first page adds a single ViewTypeItem(3) instead of events.
                if (items.isEmpty()) {
                    listAdapter.add(new ViewTypeItem(3));
                }
            }

            for (int i = 0; i < items.size(); i++) {
                Event event = (Event) items.get(i);
                EventItem eventItem = new EventItem(event, false);
                listAdapter.add(eventItem);
            }

            // Example: 15 items means more may follow, fewer ends paging. This must match the page
            // size in loadEvents.
            scrollListener.hasMore = items.size() == 15;
            scrollListener.onDataLoaded();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results from request 912 that carry the detail screen's "activity_callback" extra
        // are handled here; all others go to super.
        if (requestCode == 912 && resultCode == RESULT_OK
                && data != null && data.hasExtra("activity_callback")) {

            Event event = Event.deserialize(data.getStringExtra("activity_callback"));

            for (int i = 0; i < listAdapter.getItemCount(); i++) {
                AdapterItem item = listAdapter.getItem(i);
                if (item instanceof EventItem) {
                    EventItem eventItem = (EventItem) item;
                    // Stops at the first item that accepts the update; items of other types are
                    // skipped.
                    if (eventItem.updateEvent(event)) {
                        break;
                    }
                }
            }

            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the drawer first if it is open.
        if (binding.drawerLayout.isDrawerOpen(binding.drawerView)) {
            binding.drawerLayout.closeDrawer(binding.drawerView);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_workout_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (DGymWorkoutListBinding) DataBindingUtil.setContentView(this, R.layout.activity_dgym);
        binding.headerImage.setImageResource(R.drawable.ic_dgym_class);
        binding.headerTitle.setText(R.string.dgym_title);
        // This screen also sets the drawer layout's background, which the event list screen leaves
        // as it is.
        binding.drawerLayout.setBackgroundResource(R.color.body_background);

        // apply window insets
        applyWindowInsets(binding.contentLayout);

        adapter = new MultiTypeAdapter();
        // The grid takes its span count and per-item spans from the MultiTypeAdapter.
        layoutManager = new GridLayoutManager(this, adapter.spanCount);
        layoutManager.setSpanSizeLookup(adapter.spanSizeLookup);

        listAdapter = new SimpleItemAdapter();
        headerItem = new ViewTypeItem(4);
        listAdapter.add(headerItem);
        adapter.addAdapter(listAdapter);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(this, layoutManager, 4);
        // Starting with loading false lets the first scroll to the end trigger a load.
        scrollListener.loading = false;
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.swipeRefresh.setOnRefreshListener(refreshListener);
        binding.swipeRefresh.setRefreshing(false);
        // Pull-to-refresh is off; only scrolling loads more.
        binding.swipeRefresh.setEnabled(false);

        // Offset 0 requests the first page, whose result clears the list before filling it.
        loadEvents(0);

        drawerFragment = new NavigationDrawerFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Replacing the content of frameLayout avoids stacking drawer fragments.
        transaction.replace(R.id.frameLayout, drawerFragment);
        transaction.commit();

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(13, this));

        DrawerToggle toggle = new DrawerToggle(this, this, binding.drawerLayout, binding.toolbar, 8);
        binding.drawerLayout.addDrawerListener(toggle);

        // Item taps are routed through an AdapterCallback bound to this activity.
        adapter.onItemClickListener = new AdapterCallback(11, this);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_history) {
            startActivity(new Intent(this, DGymHistoryListActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadEvents(int offset) {
        // The first argument 1 is where this call differs from the event list screen's 11; the
        // page size of 15 must stay in step with the hasMore check.
        ListFetchJob job = new ListFetchJob(1, 1, 15, offset, busId);
        MyApplication.jobManager.addJobInBackground(job);
    }
}
