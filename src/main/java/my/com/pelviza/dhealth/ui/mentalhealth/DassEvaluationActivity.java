/*
 * Drawer-based screen that lists past DASS survey results, a competition block and a quote in one
 * RecyclerView. onCreate attaches NavigationDrawerFragment, the toolbar and a DrawerToggle, calls
 * loadResults, and builds a SimpleItemAdapter inside a MultiTypeAdapter with a placeholder footer.
 * Data arrives as main-thread events. ListPageV and CountHolderU are acted on only when their id
 * matches instanceId, ListHolderO fills the competition rows and queues a CompetitionListJob
 * tagged with instanceId, and QuoteHolder swaps the footer for the quote. Returning from request
 * 134 with RESULT_OK restarts the spinner and reloads.
 */
package my.com.pelviza.dhealth.ui.mentalhealth;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import adapter.ItemGroup;
import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.base.BaseActivity;

import listeners.ItemClickListener;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import app.ui.PlaceholderItem;
import app.ui.SurveyResultItem;

import dass.ActivityClickListener;

import app.databinding.DrawerScreenBinding;

import app.events.model.SurveyListFailedEvent;
import app.events.model.ListHolderO;
import app.events.model.QuoteLoadFailedEvent;
import app.events.model.QuoteHolder;
import app.events.model.CountHolderU;
import app.events.model.ListPageV;


import app.events.DispatchAdapter;
import app.events.HealthHelper;

import app.items.DataItem;
import app.items.ViewTypeItem;

import app.job.CompetitionListJob;
import app.job.DataFetchJob;
import app.job.RemoteFetchJob;

import drawer.DrawerOpener;

import app.ui.web.DrawerToggle;

import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Quote;
import my.com.pelviza.dhealth.model.SurveyResult;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;

public class DassEvaluationActivity extends BaseActivity implements
        DrawerOpener {

    // Constants
    public static final int NO_VALUE = 0;

    // Member variables
    public NavigationDrawerFragment drawerFragment;
    public MultiTypeAdapter adapter;
    public SimpleItemAdapter itemController;
    public DrawerScreenBinding binding;
    /**
     * Tag taken from hashCode(); CompetitionListJob receives it, and the ListPageV and
     * CountHolderU handlers act only when the event's field equals it, so events tagged for
     * another instance are ignored.
     */
    public final int instanceId = hashCode();

    /**
     * Pull-to-refresh listener, handed to refreshLayout in onCreate.
     */
    public final DispatchAdapter refreshListener = new DispatchAdapter(4, this);

    /**
     * For an event tagged with this instance, appends one PlaceholderItem and then one
     * SurveyResultItem per entry, and queues a RemoteFetchJob; the cast throws ClassCastException
     * if the list holds anything other than SurveyResult.
     */
    public void onEventMainThread(ListPageV event) {
        if (event.total == instanceId) {

            // Add placeholder item
            itemController.add(new PlaceholderItem());

            // Loop through the result
            for (int i = 0; i < event.items.size(); i++) {
                SurveyResult data = (SurveyResult) event.items.get(i);
                itemController.add(new SurveyResultItem(1, data));
            }

            MyApplication.jobManager.addJobInBackground(
                    new RemoteFetchJob(new Params(1000), 4));
        }
    }

    public void onEventMainThread(CountHolderU event) {
        if (event.count == instanceId) {
            // Only the event that matches instanceId makes the controller redraw all rows.
            itemController.notifyChanged();
        }
    }

    public void onEventMainThread(ListHolderO event) {
        List competitions = event.items;

        // A refresh in progress means the list is being reloaded, so old rows are cleared before
        // the new ones are added; otherwise rows are appended.
        if (binding.refreshLayout.isRefreshing()) {
            itemController.clear();
        }

        // An empty list adds a single empty-state row and queues nothing further; a non-empty list
        // is added as one DataItem holding the whole list, and then a CompetitionListJob tagged
        // with instanceId is queued.
        if (competitions.isEmpty()) {
            // Show the empty state
            itemController.add(new ViewTypeItem(1));
        } else {
            SimpleItemAdapter controller = itemController;
            DataItem newItem = new DataItem(4);
            newItem.data = competitions;
            controller.add(newItem);

            MyApplication.jobManager.addJobInBackground(
                    new CompetitionListJob(0, 1, instanceId));
        }

        // The spinner stops in both branches.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * A failed survey list only redraws the current rows; no row is added or removed.
     */
    public void onEventMainThread(SurveyListFailedEvent event) {
        itemController.notifyChanged();
    }

    public void onEventMainThread(QuoteHolder event) {
        SimpleItemAdapter controller = itemController;
        Quote quote = event.quote;
        DataItem quoteItem = new DataItem(5);
        quoteItem.data = quote;

        // Replace the footer with the quote and notify the changed range
        ItemGroup previousFooter = controller.footer;
        if (previousFooter != null) {
            previousFooter.unregisterObserver(controller);
        }
        int previousCount = controller.getFooterCount();
        controller.footer = quoteItem;
        quoteItem.registerObserver(controller);
        int newCount = controller.getFooterCount();
        // Example: with 5 body rows and one-row footers on both sides, this notifies remove(5, 1)
        // and then insert(5, 1); a side with no rows skips its notification.
        if (previousCount > 0) {
            controller.notifyItemRangeRemoved(controller.getItemCountWithoutFooter(), previousCount);
        }
        if (newCount > 0) {
            controller.notifyItemRangeInserted(controller.getItemCountWithoutFooter(), newCount);
        }
    }

    public void onEventMainThread(QuoteLoadFailedEvent event) {
        itemController.notifyChanged();
    }

    @Override
    public final void closeDrawer() {
        binding.drawerLayout.closeDrawer(binding.frameLayout);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dass_evaluation);

        // Attach the drawer
        drawerFragment = new NavigationDrawerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.frameLayout, drawerFragment);
        ft.commit();

        // The binding's toolbar becomes the action bar, so getSupportActionBar below is not null.
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setTitle("");

        // Create navigation click listener for toolbar
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 1));

        // The toggle only reacts to drawer open and close once it is added as a drawer listener on
        // the next line.
        DrawerToggle drawerToggle = new DrawerToggle(this, this, binding.drawerLayout,
                binding.toolbar, 1);

        binding.drawerLayout.addDrawerListener(drawerToggle);

        // Loading starts before the adapter is built; its results are handled by the
        // onEventMainThread methods, which add rows through itemController.
        loadResults();

        // Set the adapter
        adapter = new MultiTypeAdapter();
        itemController = new SimpleItemAdapter();

        // Add the placeholder footer
        itemController.setFooter(new ViewTypeItem(4));

        adapter.addAdapter(itemController);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshListener);

        BaseActivity.applyWindowInsets(binding.coordinatorLayout);

        // The bottom button and the toolbar navigation share ActivityClickListener and differ only
        // in the number passed to it.
        binding.button.setOnClickListener(new ActivityClickListener(this, 0));

        // Row clicks from any adapter inside the MultiTypeAdapter go to this ItemClickListener.
        adapter.onItemClickListener = new ItemClickListener(5, this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.survey_option_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // view_all opens the full history; after the switch, the call still falls through to
            // the super result.
            case R.id.view_all:
                // View all history
                startActivity(new Intent(this, ViewAllHistoryActivity.class));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After request 134 returns RESULT_OK, the spinner is turned on by hand so that
        // ListHolderO treats the reload as a refresh and clears the old rows before adding new
        // ones.
        if (requestCode == 134
                && resultCode == RESULT_OK) {
            binding.refreshLayout.setRefreshing(true);
            loadResults();
        }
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
     * Online, queues a DataFetchJob with limit 0 and offset 7; offline, shows a toast and stops
     * the spinner, because no job will answer.
     */
    public final void loadResults() {
        // Load result from survey
        if (HealthHelper.isNetworkAvailable(this)) {
            JobManager jobManager = MyApplication.jobManager;
            DataFetchJob job = new DataFetchJob(new Params(1000), 2);
            job.limit = 0;
            job.offset = 7;
            jobManager.addJobInBackground(job);
        } else {
            Toast.makeText(this, getString(R.string.dialog_no_network_message), Toast.LENGTH_SHORT).show();
            binding.refreshLayout.setRefreshing(false);
        }
    }
}
