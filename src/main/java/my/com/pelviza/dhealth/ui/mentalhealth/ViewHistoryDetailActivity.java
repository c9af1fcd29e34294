/*
 * Shows one survey result in detail. onCreate reads the "survey_id" extra, queues a DataFetchJob
 * tagged with requestId when a network is available, and sets up a list adapter with a footer row.
 * A matching SurveyResultPage event sets the toolbar title and fills the list in order: a header
 * row, one summary row per general entry, then one row holding the improvement list. A matching
 * CountHolderS event removes the footer.
 */
package my.com.pelviza.dhealth.ui.mentalhealth;

import app.ui.SurveyResultItem;
import app.ui.GeneralListItem;
import app.ui.GeneralSummaryItem;
import app.ui.NavigationClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.ImageRecyclerBinding;

import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.events.model.CountHolderS;
import app.events.model.SurveyResultPage;

import app.job.DataFetchJob;

import app.items.ViewTypeItem;

import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.General;
import my.com.pelviza.dhealth.model.SurveyResult;

import app.events.HealthHelper;
import app.base.BaseActivity;

public class ViewHistoryDetailActivity extends BaseActivity {

    public static final int NO_ID = 0;

    /**
     * The instance hash code ties job replies to this activity; both handlers compare it with the
     * event's id field.
     */
    public final int requestId = hashCode();

    public ImageRecyclerBinding binding;

    public MultiTypeAdapter adapter;

    public SimpleItemAdapter resultAdapter;

    public int surveyId;

    public void onEventMainThread(SurveyResultPage event) {
        SurveyResult surveyResult = event.result;
        // Rows are appended without clearing, so each matching event adds a full set after
        // whatever is already shown.
        if (event.total == requestId) {

            binding.toolbar.setTitle(surveyResult.getDateFormatted());

            resultAdapter.add(new SurveyResultItem(2, surveyResult));

            List<General> infoList = surveyResult.getInformation().getGeneralList();
            for (int ix = 0; ix < infoList.size(); ix++) {
                General generalInfo = infoList.get(ix);
                // Every summary row gets the same anxiety and depression results, paired with a
                // different general entry.
                resultAdapter.add(new GeneralSummaryItem(surveyResult.getAnxietyResult(), surveyResult.getDepressionResult(), generalInfo));
            }

            List<General> improvementList = surveyResult.getInformation().getImprovementList();
            resultAdapter.add(new GeneralListItem(improvementList));
        }
    }

    public void onEventMainThread(CountHolderS event) {
        int count = event.count;
        if (count == this.requestId) {
            this.resultAdapter.removeFooter();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_history_detail);
        BaseActivity.applyWindowInsets(this.binding.e);
        binding.toolbar.setTitle("");
        binding.toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(binding.toolbar);

        // When the extra is missing surveyId is 0, and that value is still sent to the job.
        surveyId = getIntent().getIntExtra("survey_id", NO_ID);

        // If there is an internet connection
        if (HealthHelper.isNetworkAvailable(this)) {
            MyApplication.jobManager.addJobInBackground(new DataFetchJob(surveyId, requestId));
        } else {
            Toast.makeText(this, getString(R.string.internet_connection_fail), Toast.LENGTH_SHORT).show();
        }

        binding.imageView.setOnClickListener(new NavigationClickListener(5, this));

        adapter = new MultiTypeAdapter();
        resultAdapter = new SimpleItemAdapter();
        // The footer row remains until a matching CountHolderS event removes it, so it stays when
        // no network meant no job was queued.
        resultAdapter.setFooter(new ViewTypeItem(4));
        adapter.addAdapter(resultAdapter);

        binding.recyclerView.setAdapter(adapter);
    }
}
