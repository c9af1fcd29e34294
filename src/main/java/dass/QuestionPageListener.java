/*
 * Keeps the question screen's header in step with the pager. On each page change it sets the
 * progress bar and the "question n of m" title from the page shown and the adapter's question
 * count.
 */
package dass;

import androidx.viewpager.widget.ViewPager;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationQuestionActivity;

/**
 * Keeps the progress bar and the "question n of m" title on the page shown.
 */
public final class QuestionPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final DassEvaluationQuestionActivity activity;
    public final int kind;

    public QuestionPageListener(DassEvaluationQuestionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        // The count is read from the adapter's question list when the page changes, so the list
        // must already be set.
        int count = activity.pagerAdapter.questions.size();
        // Positions start at 0 and numbers shown start at 1; on page 2 of 21 questions, progress
        // becomes 3 and the title reads question 3 of 21.
        activity.binding.progressBar.setProgress(position + 1);
        activity.binding.titleView.setText(activity.getString(R.string.question_progress_text, position + 1, count));
    }
}
