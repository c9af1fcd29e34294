/*
 * Provides the question pager for the DASS questionnaire, with one QuestionFragment for each
 * question in list order. A page knows only its position; it reads its question from the host
 * activity's pagerAdapter, so that list must be set before pages are created. Each answer button
 * stores the choice in the activity's viewModel cache and moves to the next page. On the last page
 * the questions are hidden and the cached answers are queued for submission as a background
 * MixedApiJob.
 */
package dass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.databinding.QuestionBaseBinding;
import app.job.MixedApiJob;

import com.birbit.android.jobqueue.Params;

import java.util.List;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Choice;
import my.com.pelviza.dhealth.model.DassQuestion;
import my.com.pelviza.dhealth.ui.mentalhealth.DassEvaluationQuestionActivity;

/**
 * One page per question, in list order.
 */
public final class QuestionPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * A null list yields zero pages rather than an exception; the fragments cast each entry to
     * DassQuestion.
     */
    public List questions;

    public QuestionPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public final Fragment getItem(int position) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        // Only the position goes into the arguments, so a recreated fragment looks up its question
        // again from the current list.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getCount() {
        return questions == null ? 0 : questions.size();
    }

    /**
     * One question with a button per answer choice. A choice is kept in the screen's cache and
     * moves on to the next question; the last one submits all answers.
     */
    public static final class QuestionFragment extends Fragment {
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The host must be a DassEvaluationQuestionActivity that also implements QuestionView,
            // because both casts are relied on.
            DassEvaluationQuestionActivity activity = (DassEvaluationQuestionActivity) requireActivity();
            int position = requireArguments().getInt("position");
            DassQuestion question = (DassQuestion) activity.pagerAdapter.questions.get(position);
            QuestionBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dass_evaluation_question, container, false);
            binding.question = question;
            binding.number = position + 1;
            // Buttons follow the order of the dass_choices array, and each one is given its index
            // as the choice's value; for example, the third string gets index 2.
            String[] choices = getResources().getStringArray(R.array.dass_choices);
            for (int i = 0; i < choices.length; i++) {
                Choice choice = new Choice(i, choices[i]);
                Button button = new Button(activity);
                button.setText(choice.getChoice());
                // Each button's lambda captures its own question and choice, so a tap records
                // exactly that pair.
                button.setOnClickListener(v -> choose(activity, question, choice));
                binding.container.addView(button);
            }
            return binding.getRoot();
        }

        public final void choose(DassEvaluationQuestionActivity activity, DassQuestion question, Choice choice) {
            // The answer is kept under its question, so the cache holds one entry for each
            // answered question.
            activity.viewModel.cache.put(question, choice);
            // The next page comes from the pager's current item, and a tap on the final page goes
            // to submission instead.
            int next = activity.binding.viewPager.getCurrentItem() + 1;
            if (next < activity.pagerAdapter.getCount()) {
                activity.binding.viewPager.setCurrentItem(next);
            } else {
                // The loading view stays until the result or SurveyFailedEvent arrives.
                ((QuestionView) activity).setQuestionsVisible(false);
                // The job has priority 1000, and the whole answer cache is its payload.
                MixedApiJob job = new MixedApiJob(new Params(1000), 4);
                job.payload = activity.viewModel.cache;
                // The job is added without blocking the UI thread; its outcome arrives later as an
                // event.
                MyApplication.jobManager.addJobInBackground(job);
            }
        }
    }
}
