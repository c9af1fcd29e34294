/*
 * Drawer screen that lists DigiCaresSquadInfo entries with pull-to-refresh. onCreate attaches
 * NavigationDrawerFragment, the toolbar and a DrawerToggle, builds a SimpleItemAdapter inside a
 * MultiTypeAdapter with a placeholder footer, and calls loadSquad, which queues a RemoteFetchJob
 * when online. The list comes back as a ListHolderM event and a failure as SquadLoadFailedEvent,
 * and both stop the swipe spinner. The refresh layout's listener is a TimelineHolder built with
 * this activity.
 */
package my.com.pelviza.dhealth.ui.mentalhealth;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.base.BaseActivity;

import com.birbit.android.jobqueue.Params;

import app.ui.NavigationClickListener;

import app.databinding.DrawerRefreshBinding;

import app.events.model.SquadLoadFailedEvent;
import app.events.model.ListHolderM;


import app.events.HealthHelper;

import app.items.DataItem;
import app.items.ViewTypeItem;

import app.job.RemoteFetchJob;

import holders.TimelineHolder;

import drawer.DrawerOpener;

import app.ui.web.DrawerToggle;

import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.DigiCaresSquadInfo;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;

public class DigiCaresSquadActivity extends BaseActivity implements
        DrawerOpener {

    // Constants
    public static final int NO_VALUE = 0;

    // Member variables
    public DrawerRefreshBinding binding;
    public NavigationDrawerFragment drawerFragment;
    public SimpleItemAdapter itemController;
    public MultiTypeAdapter adapter;

    /**
     * Refresh listener for swipeRefresh, created with this activity at construction time.
     */
    public final TimelineHolder refreshListener = new TimelineHolder(3, this);

    public void onEventMainThread(ListHolderM event) {

        List digiCaresSquads = event.items;

        // Only a refresh in progress clears the old rows; otherwise the new rows are appended to
        // what is there.
        if (binding.swipeRefresh.isRefreshing()) {
            itemController.clear();
        }

        // An empty list adds one empty-state row and the loop below then runs zero times; three
        // squads instead give three DataItem rows, each holding one DigiCaresSquadInfo.
        if (digiCaresSquads.isEmpty()) {
            // Show the empty state
            itemController.add(new ViewTypeItem(3));
        }

        for (int i = 0; i < digiCaresSquads.size(); i++) {
            // The raw list is cast entry by entry; anything other than DigiCaresSquadInfo throws
            // ClassCastException.
            DigiCaresSquadInfo squad = (DigiCaresSquadInfo) digiCaresSquads.get(i);

            DataItem squadItem = new DataItem(1);
            squadItem.data = squad;
            itemController.add(squadItem);
        }

        // The spinner stops whether the list was empty or not.
        binding.swipeRefresh.setRefreshing(false);
    }

    public void onEventMainThread(SquadLoadFailedEvent event) {
        // On failure, the current rows are redrawn unchanged and the spinner is stopped so another
        // pull can retry.
        itemController.notifyChanged();
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void closeDrawer() {
        binding.drawerLayout.closeDrawer(binding.frameLayout);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_digi_cares_squad);

        // Attach the drawer
        drawerFragment = new NavigationDrawerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.frameLayout, drawerFragment);
        ft.commit();

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setTitle("");

        // Create navigation click listener for toolbar
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(3, this));

        // The toggle reacts to drawer open and close once it is added as a listener on the next
        // line.
        DrawerToggle drawerToggle = new DrawerToggle(this, this, binding.drawerLayout,
                binding.toolbar, 2);

        binding.drawerLayout.addDrawerListener(drawerToggle);

        BaseActivity.applyWindowInsets(binding.coordinatorLayout);

        // Set the adapter
        adapter = new MultiTypeAdapter();
        itemController = new SimpleItemAdapter();

        // Add the placeholder footer
        itemController.setFooter(new ViewTypeItem(4));

        adapter.addAdapter(itemController);
        binding.recyclerView.setAdapter(adapter);

        // Pulling to refresh calls refreshListener rather than this activity.
        binding.swipeRefresh.setOnRefreshListener(refreshListener);

        // Load squad
        loadSquad();
    }

    @Override
    public final void onBackPressed() {
        // An open drawer is closed instead of leaving the screen.
        if (binding.drawerLayout.isDrawerOpen(binding.frameLayout)) {
            binding.drawerLayout.closeDrawer(binding.frameLayout);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Offline, no job is queued, so the toast is shown and the spinner is stopped here, because no
     * event will arrive to stop it.
     */
    public final void loadSquad() {
        if (HealthHelper.isNetworkAvailable(this)) {
            MyApplication.jobManager.addJobInBackground(
                new RemoteFetchJob(new Params(1000), 1));
        } else {
            Toast.makeText(this, getString(R.string.dialog_no_network_message), Toast.LENGTH_SHORT).show();
            binding.swipeRefresh.setRefreshing(false);
        }
    }
}
