/*
 * Shows a paged list of survey results. onCreate queues a background job for page 0 tagged with
 * requestId, builds a MultiTypeAdapter around one SimpleItemAdapter that carries a loading footer,
 * and attaches an endless scroll listener. ListPageV events supply the pages: each row becomes a
 * SurveyResultItem, and the page size decides whether more pages may follow. A CountHolderU event
 * drops the footer, and both handlers ignore events whose id field does not match requestId.
 */
package my.com.pelviza.dhealth.ui.mentalhealth;

import app.ui.SurveyResultItem;

import scroll.EndlessScrollListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerRefreshBinding;

import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.events.model.CountHolderU;
import app.events.model.ListPageV;

import app.job.CompetitionListJob;

import listeners.ItemClickHandler;

import app.items.ViewTypeItem;

import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.SurveyResult;

import app.events.HealthHelper;
import app.base.BaseActivity;
import app.core.TaggedWrapper;

public class ViewAllHistoryActivity extends BaseActivity {

    public static final int INITIAL_PAGE = 0;

    /**
     * The instance hash code tags the jobs this screen queues, so the handlers can ignore replies
     * meant for other screens or other instances.
     */
    public final int requestId = hashCode();

    public final TaggedWrapper refreshListener = new TaggedWrapper(4, this);

    public RecyclerRefreshBinding binding;

    public MultiTypeAdapter adapter;

    public SimpleItemAdapter resultAdapter;

    public ViewTypeItem loadingFooter;

    public EndlessScrollListener endlessScrollListener;

    public void onEventMainThread(ListPageV event) {
        List data = event.items;

        // Only pages whose total field equals requestId belong to this screen; any other page is
        // dropped untouched.
        if (event.total == requestId) {

            // When binding.refreshLayout.isRefreshing() is set, old rows are dropped first, so the page
            // replaces the list instead of appending to it.
            if (binding.refreshLayout.isRefreshing()) {
                resultAdapter.clear();
            }

            for (int ix = 0; ix < data.size(); ix++) {
                SurveyResult surveyResult = (SurveyResult) data.get(ix);
                resultAdapter.add(new SurveyResultItem(1, surveyResult));
            }

            // A full page means more results may follow
            endlessScrollListener.hasMore = data.size() == 15 ? true : false;
            // For example a page of 15 rows leaves hasMore true and a page of 9 sets it false
            // before the listener is told the load finished.
            endlessScrollListener.onDataLoaded();
        }
    }

    public void onEventMainThread(CountHolderU event) {
        int count = event.count;
        // A matching CountHolderU only removes the footer; rows already added stay in place.
        if (count == this.requestId) {
            this.resultAdapter.removeFooter();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_history);
        BaseActivity.applyWindowInsets(binding.e);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The first page is requested before the adapters below exist; without a network only a
        // toast is shown and no job is queued.
        loadPage(INITIAL_PAGE);

        adapter = new MultiTypeAdapter();
        resultAdapter = new SimpleItemAdapter();
        loadingFooter = new ViewTypeItem(4);
        // The footer sits after all result rows until a matching CountHolderU event removes it.
        resultAdapter.setFooter(loadingFooter);
        adapter.addAdapter(resultAdapter);
        binding.recyclerView.setAdapter(adapter);

        endlessScrollListener = new EndlessScrollListener(this, new LinearLayoutManager(this), 7);
        binding.recyclerView.setLayoutManager(endlessScrollListener.layoutManager);
        endlessScrollListener.loading = false;
        binding.recyclerView.addOnScrollListener(endlessScrollListener);

        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.refreshLayout.setRefreshing(false);
        // Pull-to-refresh stays off and not refreshing, so the clear step in the page handler runs
        // only if refreshing is turned on elsewhere.
        binding.refreshLayout.setEnabled(false);

        adapter.onItemClickListener = new ItemClickHandler(6,this);
    }

    public final void loadPage(int page) {
        if (HealthHelper.isNetworkAvailable(this)) {
            // Each page asks for 15 rows, the same size the hasMore check in the page handler
            // compares against.
            MyApplication.jobManager.addJobInBackground(new CompetitionListJob(page, 15, requestId));
        } else {
            Toast.makeText(this, getString(R.string.internet_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuBar) {
        if (menuBar.getItemId() == 16908332) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(menuBar);
        }
    }
}
