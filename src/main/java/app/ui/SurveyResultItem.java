/*
 * A list row for one survey result. It colours two circular progress rings from the result,
 * restyles the card when layout mode is 1, and then hands the result to the data binding for the
 * remaining views.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import app.databinding.SurveyResultBinding;
import app.databinding.SurveyResultBindingImpl;
import app.events.HealthHelper;
import app.tasks.RequestTask;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import my.com.pelviza.dhealth.model.SurveyResult;
import my.com.pelviza.dhealth.R;
import android.view.View;

public final class SurveyResultItem extends RequestTask {
	/**
	 * Only the value 1 changes the card. Any other value keeps the layout's own styling.
	 */
	public final int layoutMode;
	public final SurveyResult surveyResult;

	public SurveyResultItem(int i, SurveyResult surveyResult) {
		this.layoutMode = i;
		this.surveyResult = surveyResult;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.item_dass_result_status;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		// setIndicatorColor takes an array of colours, so each ring gets a one-element array
		// holding the colour from the result.
		final int[] anxietyColors = new int[1];
		final int[] depressionColors = new int[1];
		SurveyResultBinding surveyResultBinding = (SurveyResultBinding) viewBinding;
		final Context context = surveyResultBinding.e.getContext();
		CircularProgressIndicator depressionIndicator = surveyResultBinding.depressionIndicator;
		depressionColors[0] = this.surveyResult.getPhqProgressColor(context);
		depressionIndicator.setIndicatorColor(depressionColors);
		CircularProgressIndicator anxietyIndicator = surveyResultBinding.anxietyIndicator;
		anxietyColors[0] = this.surveyResult.getGadProgressColor(context);
		anxietyIndicator.setIndicatorColor(anxietyColors);
		if (this.layoutMode == 1) {
			// Mode 1 shows the date text, removes the card foreground, flattens the card and sets
			// a radius of 24.
			surveyResultBinding.dateText.setVisibility(View.VISIBLE);
			surveyResultBinding.cardView.setForeground(null);
			surveyResultBinding.cardView.setRadius(24.0f);
			surveyResultBinding.cardView.setCardElevation(0.0f);
			int dpToPx = HealthHelper.dpToPx(context, 16);
			int dpToPx2 = HealthHelper.dpToPx(context, 8);
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) surveyResultBinding.cardView.getLayoutParams();
			// setMargins takes left, top, right and bottom, so the 16 dp value goes on both sides
			// and the 8 dp value on top and bottom.
			layoutParams.setMargins(dpToPx, dpToPx2, dpToPx, dpToPx2);
			// The changed params are set back on the card so the new margins take effect.
			surveyResultBinding.cardView.setLayoutParams(layoutParams);
		}
		SurveyResult surveyResult3 = this.surveyResult;
		// The cast expects the generated implementation class. The result is written to its field
		// directly, and the dirty bit is set under the binding's lock before the refresh calls.
		SurveyResultBindingImpl surveyResultBindingImpl = (SurveyResultBindingImpl) surveyResultBinding;
		surveyResultBindingImpl.surveyResult = surveyResult3;
		synchronized (surveyResultBindingImpl) {
			surveyResultBindingImpl.dirtyFlags |= 1L;
		}
		surveyResultBindingImpl.a(2);
		surveyResultBindingImpl.i();
	}
}
