/*
 * Shows the outcome of one survey. onCreate reads survey_id from the intent, sets placeholder
 * header and footer rows, and queues a DataFetchJob for that id tagged with instanceId.
 * SurveyResultPage then appends a result header, one GeneralSummaryItem per general entry and a
 * single improvement row, and CountHolderS triggers a redraw. Both handlers act only on events
 * whose tag equals instanceId. Back presses do nothing on this screen.
 */
package my.com.pelviza.dhealth.ui.mentalhealth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import app.base.BaseActivity;

import app.ui.GeneralListItem;
import app.ui.GeneralSummaryItem;
import app.ui.NavigationClickListener;
import app.ui.SurveyResultItem;

import app.databinding.ButtonRecyclerBinding;

import app.events.model.CountHolderS;
import app.events.model.SurveyResultPage;

import app.items.ViewTypeItem;

import app.job.DataFetchJob;

import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.General;
import my.com.pelviza.dhealth.model.SurveyResult;

public class DassEvaluationResultActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    public ButtonRecyclerBinding binding;

    public MultiTypeAdapter adapter;
    public SimpleItemAdapter itemController;

    public int surveyId;
    /**
     * Tag from hashCode(), passed to the DataFetchJob so that only events carrying it change this
     * screen's rows.
     */
    public final int instanceId = hashCode();

    public void onEventMainThread(SurveyResultPage event) {
        if (event.total == instanceId) {
            SurveyResult result = event.result;

            // Add header
            itemController.add(new SurveyResultItem(2, result));

            // Each general entry is paired with the result's anxiety and depression results, so
            // every summary row gets the same two values plus its own entry; for example, three
            // general entries give three rows after the header.
            List<General> generalList = result.getInformation().getGeneralList();

            // Add general information
            for (int i = 0; i < generalList.size(); i++) {
                itemController.add(new GeneralSummaryItem(
                        result.getAnxietyResult(),
                        result.getDepressionResult(),
                        generalList.get(i)));
            }

            // The whole improvement list becomes one GeneralListItem row, whatever its size.
            List<General> improvementList = result.getInformation().getImprovementList();

            // Show improvement
            itemController.add(new GeneralListItem(improvementList));
        }
    }

    public void onEventMainThread(CountHolderS event) {
        if (event.count == instanceId) {
            itemController.notifyChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dass_evaluation_result);

        BaseActivity.applyWindowInsets(binding.e);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing; the fetch below is still queued with that id.
        surveyId = intent.getIntExtra("survey_id", 0);

        adapter = new MultiTypeAdapter();

        itemController = new SimpleItemAdapter();

        // Add the placeholder header
        itemController.setHeader(new ViewTypeItem(2));

        // Add the placeholder footer
        itemController.setFooter(new ViewTypeItem(4));

        adapter.addAdapter(itemController);
        binding.recyclerView.setAdapter(adapter);

        // The fetch is queued after the placeholder rows are set, and its results are added by
        // onEventMainThread(SurveyResultPage).
        MyApplication.jobManager.addJobInBackground(new DataFetchJob(surveyId, instanceId));

        binding.button.setOnClickListener(new NavigationClickListener(2, this));
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
