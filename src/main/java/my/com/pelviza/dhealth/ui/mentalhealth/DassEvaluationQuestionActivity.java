/*
 * Runs the DASS question flow, showing questions one page at a time in a ViewPager with paging
 * turned off. onCreate calls setQuestionsVisible(false), which shows contentFrame and hides
 * frameLayout, and starts a RemoteFetchJob for the questions. Every later outcome calls
 * setQuestionsVisible(true), which shows frameLayout instead: loaded questions, a load or survey
 * failure, or no network. ListHolderL builds the pager, progress bar and title and hooks up the
 * page and button listeners. SurveyResultHolder opens DassEvaluationResultActivity with request
 * code 136, and a RESULT_OK from it is passed up before this screen finishes.
 */
package my.com.pelviza.dhealth.ui.mentalhealth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import com.birbit.android.jobqueue.Params;

import app.ui.NavigationClickListener;

import dass.QuestionPageListener;
import dass.QuestionPagerAdapter;
import dass.QuestionView;

import app.databinding.ToolbarPagerBinding;

import app.events.model.QuestionLoadFailedEvent;
import app.events.model.ListHolderL;
import app.events.model.SurveyResultHolder;
import app.events.model.SurveyFailedEvent;

import app.events.HealthHelper;

import app.job.RemoteFetchJob;

import androidx.lifecycle.ViewModelProvider;

import app.binding.CacheViewModel;

import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;

public class DassEvaluationQuestionActivity extends BaseActivity implements
        QuestionView {

    public ToolbarPagerBinding binding;

    public CacheViewModel viewModel;

    public QuestionPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dass_evaluation_question);

        applyWindowInsets(binding.e);

        // The view model is scoped to this activity through ViewModelProvider, so it outlives
        // configuration changes of this screen.
        viewModel = new ViewModelProvider(this).get(CacheViewModel.class);

        binding.toolbar.setTitle("");

        setSupportActionBar(binding.toolbar);

        // Show app back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // Paging is disabled before any adapter is attached in ListHolderL.
        binding.viewPager.setPagingEnabled(false);

        // Make sure the question are hidden before it can be visible
        setQuestionsVisible(false);

        // Offline, no job is queued, so frameLayout is shown at once and a toast explains why.
        if (HealthHelper.isNetworkAvailable(this)) {
            MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(new Params(1000), 3));
        } else {
            setQuestionsVisible(true);
            Toast.makeText(this, getString(R.string.dialog_no_network_message), Toast.LENGTH_SHORT).show();
        }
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 136 is the code used when opening the result screen in the SurveyResultHolder handler;
        // its RESULT_OK is forwarded so the caller sees the survey completed.
        if (requestCode == 136
                && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Builds a fresh adapter for each question list that arrives; progress starts at 1 of N, so
     * with 21 questions the bar gets max 21 and progress 1, and the title is formatted with 1 and
     * 21.
     */
    public void onEventMainThread(ListHolderL event) {
        setQuestionsVisible(true);

        // Create a new adapter
        pagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager());

        List questions = event.items;
        pagerAdapter.questions = questions;

        // Attach adapter to view pager
        binding.viewPager.setAdapter(pagerAdapter);
        binding.progressBar.setProgress(1); // Start at 1

        String progressText = getString(R.string.question_progress_text,
                1, pagerAdapter.questions.size());
        binding.titleView.setText(progressText);

        binding.progressBar.setMax(pagerAdapter.questions.size());

        binding.viewPager.addOnPageChangeListener(new QuestionPageListener(this, 0));

        binding.button.setOnClickListener(new NavigationClickListener(1, this));
    }

    public void onEventMainThread(SurveyResultHolder event) {
        // The result id travels as the "survey_id" extra, which DassEvaluationResultActivity reads
        // with a default of 0.
        int surveyId = event.result.getId();

        // Show result screen
        Intent intent = new Intent(this, DassEvaluationResultActivity.class);
        intent.putExtra("survey_id", surveyId);
        startActivityForResult(intent, 136);
    }

    /**
     * A failed question load only switches the visibility; nothing is retried.
     */
    public void onEventMainThread(QuestionLoadFailedEvent event) {
        setQuestionsVisible(true);
    }

    /**
     * A failed survey also only switches the visibility back.
     */
    public void onEventMainThread(SurveyFailedEvent event) {
        setQuestionsVisible(true);
    }

    /**
     * Cross-fades between frameLayout and contentFrame: true fades frameLayout in and contentFrame
     * out, and false does the reverse. The check compares frameLayout's current visibility with
     * the request, so a call that matches the current state starts no animation.
     */
    public final void setQuestionsVisible(boolean visible) {
        View loading = binding.frameLayout;
        // Set animation
        if (loading.getVisibility() == View.VISIBLE != visible) {
            Context context = loading.getContext();
            View content = binding.contentFrame;
            if (visible) {
                content.startAnimation(AnimationUtils.loadAnimation(context,
                        android.R.anim.fade_out));

                loading.startAnimation(AnimationUtils.loadAnimation(context,
                        android.R.anim.fade_in));

                content.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
            } else {
                content.startAnimation(AnimationUtils.loadAnimation(context,
                        android.R.anim.fade_in));

                loading.startAnimation(AnimationUtils.loadAnimation(context,
                        android.R.anim.fade_out));

                content.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
            }
        }
    }
}
