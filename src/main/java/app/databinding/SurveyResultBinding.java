/*
 * Declares the views of one survey result card as final fields set once in the constructor: a date
 * text, anxiety and depression progress indicators with their score texts, and GAD and PHQ status
 * texts. It also holds the SurveyResult model that the subclass reads in b() and replaces through
 * h().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import my.com.pelviza.dhealth.model.SurveyResult;

public abstract class SurveyResultBinding extends g_2 {

    public final CardView cardView;
    public final TextView dateText;
    public final CircularProgressIndicator anxietyIndicator;
    public final CircularProgressIndicator depressionIndicator;
    public final TextView gadStatusText;
    public final TextView phqStatusText;
    public final AppCompatTextView anxietyText;
    public final AppCompatTextView depressionText;

    /**
     * Null is allowed; the subclass then shows no date or status text and scores of 0.
     */
    public SurveyResult surveyResult;

    public SurveyResultBinding(View view, CardView cardView, TextView dateText, CircularProgressIndicator anxietyIndicator, CircularProgressIndicator depressionIndicator, TextView gadStatusText, TextView phqStatusText, AppCompatTextView anxietyText, AppCompatTextView depressionText) {
        super(0, view, null);
        this.cardView = cardView;
        this.dateText = dateText;
        this.anxietyIndicator = anxietyIndicator;
        this.depressionIndicator = depressionIndicator;
        this.gadStatusText = gadStatusText;
        this.phqStatusText = phqStatusText;
        this.anxietyText = anxietyText;
        this.depressionText = depressionText;
    }
}
