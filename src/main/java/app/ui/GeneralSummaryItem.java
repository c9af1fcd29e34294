/*
 * Binds a list item that shows or hides an info block based on the step and calorie counts. When
 * shown, it turns three text views into underlined, colored spans tagged with an action code. It
 * then hands the General model to the generated binding by setting a dirty bit, announcing
 * property 2 and requesting a rebind.
 */
package app.ui;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.GeneralInfoBinding;
import app.databinding.GeneralInfoBindingImpl;

import app.tasks.RequestTask;

import compat.ResourceColors;

import my.com.pelviza.dhealth.model.General;
import my.com.pelviza.dhealth.R;

public final class GeneralSummaryItem extends RequestTask {
    public final int steps;
    public final int calories;
    public final General general;

    public GeneralSummaryItem(int pSteps, int pCalories, General pGeneral) {
        steps = pSteps;
        calories = pCalories;
        general = pGeneral;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_helpline;
    }

    @Override
    public final void bind(androidx.databinding.g_2 viewBinding) {
        GeneralInfoBinding binding = (GeneralInfoBinding) viewBinding;
        binding.getRoot().getContext();

        // Codes passed to ActionSpan: the address and date views share 1, and the name view gets
        // 2.
        final int ACTION_DASHBOARD = 1;
        final int ACTION_PROFILE = 2;

        // A count of 5 or more in either field shows the layout. When both are 4 or below, the
        // layout is hidden.
        if (steps > 4 || calories > 4) {
            binding.infoLayout.setVisibility(View.VISIBLE);
            linkify(binding.addressView, binding, ACTION_DASHBOARD);
            linkify(binding.dateView, binding, ACTION_DASHBOARD);
            linkify(binding.nameView, binding, ACTION_PROFILE);
        } else {
            binding.infoLayout.setVisibility(View.GONE);
        }

        // Sets the general variable on the binding and schedules a rebind
        GeneralInfoBindingImpl bindingImpl = (GeneralInfoBindingImpl) binding;
        bindingImpl.generalInfo = general;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
    }

    /**
     * Rebuilds the view's text as plain text wrapped in three spans that cover all of it: an
     * ActionSpan with the given code, an underline and the helpline address color. toString drops
     * spans left by an earlier call, so repeated binds do not stack them. Empty text gives
     * zero-length spans.
     */
    public static void linkify(TextView textView, GeneralInfoBinding binding, int action) {
        // Routes taps inside the text to clickable spans; without a movement method like this, the
        // view ignores taps on them.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String text = textView.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        int hyperlinkLength = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ActionSpan(action, text, binding), 0, hyperlinkLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(), 0, hyperlinkLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color is resolved through addressView's context for all three views.
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(
                        ResourceColors.getColor(binding.addressView.getContext(), R.color.helpline_address)
                ),
                0, hyperlinkLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textView.setText(spannableStringBuilder);
    }
}
