/*
 * Shows promotions in a two-column grid with a navigation drawer. Pages of 12 are requested
 * through CompetitionListJob, tagged with this activity's hashCode. A ListPageW carrying the same
 * tag appends one PromotionItem per promotion to footerAdapter. When the event's total is 0, every
 * existing row is removed first, including the ViewTypeItem added in onCreate. The endless scroll
 * listener is told after each page whether another may exist.
 */
package my.com.pelviza.dhealth.ui.promotion;

import app.ui.PromotionItem;

import scroll.EndlessScrollListener;

import app.events.DispatchAdapter;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.DrawerListBaseBinding;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.events.model.ListPageW;

import app.job.CompetitionListJob;

import java.util.ArrayList;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Promotion;
import my.com.pelviza.dhealth.ui.NavigationDrawerFragment;

import app.base.BaseActivity;

import app.core.TaggedWrapper;


import app.items.ViewTypeItem;

import app.ui.ClickDispatcher;
import app.ui.web.DrawerToggle;

public class PromotionListActivity extends BaseActivity {
    /**
     * Sent as the job's requestId and compared with event.offset, so pages meant for other
     * instances are ignored.
     */
    public final int instanceId = hashCode();
    public DrawerListBaseBinding binding;

    public MultiTypeAdapter adapter;
    public SimpleItemAdapter footerAdapter;
    public ViewTypeItem sectionAdapter;
    public GridLayoutManager layoutManager;

    public EndlessScrollListener scrollListener;
    public NavigationDrawerFragment drawerFragment;
    /**
     * Attached to the refresh layout, which onCreate leaves disabled.
     */
    public final DispatchAdapter refreshListener = new DispatchAdapter(11, this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (DrawerListBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_promotion_list);

        adapter = new MultiTypeAdapter();
        // Matches the grid's two columns; the adapter's spanSizeLookup decides each row's width.
        adapter.spanCount = 2;

        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(adapter.spanSizeLookup);

        footerAdapter = new SimpleItemAdapter();

        // The only row before any data arrives.
        sectionAdapter = new ViewTypeItem(4);
        footerAdapter.add(sectionAdapter);

        adapter.addAdapter(footerAdapter);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        scrollListener = new EndlessScrollListener(this, layoutManager, 1);
        // Starts idle so scrolling can trigger a load.
        scrollListener.loading = false;
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.refreshLayout.setRefreshing(false);
        // Refreshing is stopped and the layout disabled, so pull-to-refresh does not start.
        binding.refreshLayout.setEnabled(false);

        // Requests the first page with 0 as the page value; its result arrives later as a
        // ListPageW.
        loadPromotions(0);

        drawerFragment = new NavigationDrawerFragment();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frameLayout, drawerFragment);
        ft.commit();

        // Toolbar navigation clicks go through ClickDispatcher(5, this); the DrawerToggle below
        // also listens to the drawer.
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(5, this));

        DrawerToggle toggle = new DrawerToggle(this, this, binding.drawer, binding.toolbar, 4);

        binding.drawer.addDrawerListener(toggle);
        BaseActivity.applyWindowInsets(binding.e);

        adapter.onItemClickListener = new TaggedWrapper(10, this);
    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first; only a press with the drawer closed leaves the
        // activity.
        if (binding.drawer.isDrawerOpen(binding.container))
            binding.drawer.closeDrawer(binding.container);
        else
            super.onBackPressed();
    }

    public void onEventMainThread(ListPageW event) {

        if (event.offset == instanceId) {
            int total = event.total;

            if (total == 0) {
                int count = footerAdapter.getItemCount();
                // The rows are copied into a separate list before removeAll, so nothing is removed
                // while the indexed loop is still reading.
                ArrayList headerItems = new ArrayList<>(count);

                for (int i = 0; i < count; i++)
                    headerItems.add(footerAdapter.getItem(i));

                footerAdapter.removeAll(headerItems);
            }

            for (int i = 0; i < event.items.size(); i++) {
                PromotionItem item = new PromotionItem();
                item.promotion = (Promotion) event.items.get(i);
                footerAdapter.add(item);
            }

            // 12 is the page size the job requests, so only a full page sets hasMore; a page of 7
            // sets it false.
            scrollListener.hasMore = event.items.size() == 12;
            // Called even for an empty page, so the listener leaves its loading state.
            scrollListener.onDataLoaded();

        }
    }

    public final void loadPromotions(int page) {
        JobManager jobManager = MyApplication.jobManager;
        CompetitionListJob job = new CompetitionListJob(new Params(1000), 1);
        // Page size; onEventMainThread compares the result size with this same 12.
        job.take = 12;
        // The page value is passed through unchanged as skip.
        job.skip = page;
        job.requestId = instanceId;
        jobManager.addJobInBackground(job);
    }
}
