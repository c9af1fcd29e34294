/*
 * Explanation screen with a toolbar and two click targets, an image and a button, handled by
 * ExplanationClickListener with 0 and 1. When the screen it started with request code 135 returns
 * RESULT_OK, it passes RESULT_OK up to its own caller and finishes.
 */
package my.com.pelviza.dhealth.ui.mentalhealth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import dass.ExplanationClickListener;

import app.databinding.ButtonToolbarBinding;

import my.com.pelviza.dhealth.R;

public class DassEvaluationExplanationActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    public ButtonToolbarBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dass_evaluation_explanation);

        // Applies the base activity's window insets to the binding's e view.
        applyWindowInsets(binding.e);

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setTitle("");

        binding.imageView.setOnClickListener(new ExplanationClickListener(this, 0));

        binding.button.setOnClickListener(new ExplanationClickListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The caller sees RESULT_OK only after the screen launched with 135 finished with it; any
        // other result leaves this screen open.
        if (requestCode == 135
                && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
