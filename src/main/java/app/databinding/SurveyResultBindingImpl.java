/*
 * Fills a survey result card from a SurveyResult: h() stores the model, sets bit 0 and calls i().
 * When bit 0 or 1 was set, b() writes the formatted date, the anxiety and depression results to
 * both the indicators and their score texts, and the GAD and PHQ status strings. The constructor
 * only forwards its views to the base and sets no flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import my.com.pelviza.dhealth.model.SurveyResult;

import app.adapters.TextBindingAdapter;
import my.com.pelviza.dhealth.R;

public final class SurveyResultBindingImpl extends SurveyResultBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.middleGuideline, 8);
        viewIdToIndex.put(R.id.depression, 9);
        viewIdToIndex.put(R.id.anxiety, 10);
    }

    /**
     * Starts at 0, so b() writes views only after h() or other code sets bit 0 or 1.
     */
    public long dirtyFlags;

    public SurveyResultBindingImpl(View view, CardView cardView, TextView dateText, CircularProgressIndicator anxietyIndicator,
            CircularProgressIndicator depressionIndicator, TextView gadStatusText, TextView phqStatusText,
            AppCompatTextView anxietyText, AppCompatTextView depressionText) {
        super(view, cardView, dateText, anxietyIndicator, depressionIndicator, gadStatusText, phqStatusText,
                anxietyText, depressionText);
    }

    @Override
    public final void b() {
        long flags;
        String gadStatus;
        String phqStatus;
        String depressionStr;
        String anxietyStr;
        int depressionProgress;
        int anxietyProgress;
        String date;

        // Copying and zeroing the flags in one locked step keeps a bit set by a concurrent h() for
        // the next pass instead of losing it.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        SurveyResult surveyResult = this.surveyResult;

        long bitMask = flags & 3L;
        if (bitMask != 0L) {
            // A null result still reaches the writes: date and statuses become null and both
            // scores 0, shown as the text "0".
            if (surveyResult != null) {
                depressionProgress = surveyResult.getDepressionResult();
                date = surveyResult.getDateFormatted();
                anxietyProgress = surveyResult.getAnxietyResult();
                gadStatus = surveyResult.getGadStatus(e.getContext());
                phqStatus = surveyResult.getPhqStatus(e.getContext());
            } else {
                phqStatus = date = null;
                depressionProgress = anxietyProgress = 0;
                gadStatus = null;
            }

            // Scores go out as bare integers, e.g. a depression result of 7 becomes "7", and the
            // same ints set the indicator progress.
            depressionStr = String.valueOf(depressionProgress);
            anxietyStr = String.valueOf(anxietyProgress);
        } else {
            phqStatus = anxietyStr = depressionStr = gadStatus = date = null;
            depressionProgress = anxietyProgress = 0;
        }

        if (bitMask != 0L) {
            TextBindingAdapter.setText(dateText, date);
            anxietyIndicator.setProgress(anxietyProgress);
            depressionIndicator.setProgress(depressionProgress);
            TextBindingAdapter.setText(gadStatusText, gadStatus);
            TextBindingAdapter.setText(phqStatusText, phqStatus);
            TextBindingAdapter.setText(anxietyText, anxietyStr);
            TextBindingAdapter.setText(depressionText, depressionStr);
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean h(int variableId, Object variable) {
        // Only id 0 is accepted; the passed value becomes surveyResult.
        if (variableId == 0) {
            // Any other type fails the cast with ClassCastException; null is stored and resets the
            // card on the next b().
            this.surveyResult = (SurveyResult) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Bit 0 is set under the lock before i() runs, so d() already reports pending work by
            // then.
            i();
            return true;
        }
        return false;
    }
}
