/*
 * Lets the user pick a yearly step goal up to 20000, with a seek bar or with per-digit number
 * pickers, and submit it. onCreate binds the views, configures the seek bar and queues a
 * RemoteFetchJob. Results come back through the onEventMainThread overloads: a fetched goal is
 * copied into the seek bar, and an update or a failure closes the screen with a toast. The goal
 * field holds the current choice; onProgressChanged and setGoal write it, and OnSubmit sends it in
 * a SetGoalJob.
 */
package my.com.pelviza.dhealth.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.s0_2;

import app.base.BaseActivity;
import app.base.DialogButtonListener;
import app.events.model.GoalHolder;
import app.events.model.BooleanHolderR;
import app.events.model.GoalResetFailedEvent;
import app.events.model.GoalUpdateFailedEvent;
import app.events.model.GoalHolderO;
import app.goal.ConfirmGoalListener;
import app.goal.NumberPickerGroup;
import app.goal.ValueChangeListener;
import app.helper.GoalDialogHelper;
import app.job.RemoteFetchJob;
import app.job.SetGoalJob;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import g.f_2;
import g.i_2;

import my.com.pelviza.dhealth.MyApplication;
import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Goal;

public class YearlyGoalActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener{
    @BindView(R.id.activity_yearly_goal)
    CoordinatorLayout activityYearlyGoal;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.seekBar_goal)
    public SeekBar seekBarGoal;

    @BindView(R.id.button_submit)
    Button submitBtn;

    @BindView(R.id.goal_year)
    TextView goalYear;

    @BindView(R.id.goal_km)
    TextView goalKM;

    @BindView(R.id.goal_week_month)
    TextView goalWeekMonth;

    /**
     * Current goal in steps; it starts at 0 and is truncated to int for display and for the picker
     * dialog.
     */
    public double goal;

    public static final int FLAG_NONE = 0;
    public Unbinder unbinder;

    public void onEventMainThread(GoalHolderO event) {
        // A null goal is ignored, leaving the screen open.
        if(event.goal != null){
            finish();

            Toast.makeText(this, "Goal is updated!", Toast.LENGTH_SHORT).show();

        }
    }

    public void onEventMainThread(GoalHolder event){
        Goal goal = event.goal;
        if(goal != null){
            // setGoal runs as well as setProgress, so the label shows the fetched value even when
            // the progress is already equal and no change callback fires.
            setGoal(goal.getValue());
            seekBarGoal.setProgress((int) goal.getValue());
        }
    }

    public void onEventMainThread(BooleanHolderR event) {
        if (event.flag) {
            Toast.makeText(this, "Reset Successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Reset Fail", Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(GoalUpdateFailedEvent event) {
        finish();
        Toast.makeText(this, "Sorry, your goal cannot be updated.", Toast.LENGTH_SHORT).show();
    }

    public void onEventMainThread(GoalResetFailedEvent event) {
        finish();
        Toast.makeText(this, "Sorry, reset failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yearly_goal);

        // Binding to the decor view fills the @BindView fields, so the view setup below must come
        // after it; the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        toolBar.setTitle(R.string.goal);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        seekBarGoal.setOnSeekBarChangeListener(this);
        // The seek bar max matches the picker dialog's maxValue of 20000.
        seekBarGoal.setMax(20000);
        goalYear.setText(R.string.yearly_goal);
        goalKM.setText("0 steps");
        BaseActivity.applyWindowInsets(findViewById(R.id.activity_yearly_goal));

        MyApplication.jobManager.addJobInBackground(new RemoteFetchJob(s0_2.k(1000), 8));
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setGoal(progress);
    }

    public final void setGoal(double value) {
        goal = value;
        // The double is cut to an int, so 1234.9 is shown as "1234 steps".
        goalKM.setText((int) goal + " steps");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound view fields and throws if it is called a second time.
        unbinder.unbind();
    }

    /**
     * The Yes and No buttons each get their own DialogButtonListener; this method sends no reset
     * request itself.
     */
    public void OnReset(View view) {
        i_2 builder = new i_2(this).setTitle("Are you sure want to reset yearly goal?");
        f_2 params = builder.a;
        params.f = "Once you reset it will reset your current total distance for the goal";
        DialogButtonListener positiveListener = new DialogButtonListener(7);
        params.g = "Yes";
        params.h = positiveListener;
        DialogButtonListener negativeListener = new DialogButtonListener(6);
        params.i = "No";
        params.j = negativeListener;
        builder.b();
    }

    public void OnSetGoalClick(View view) {

        int currentGoal = (int) goal;

        GoalDialogHelper m = new GoalDialogHelper(this);
        i_2 builder = new i_2(this);
        NumberPickerGroup content = new NumberPickerGroup(this);
        content.selectedValue = 0;
        content.maxValue = 20000;
        content.minValue = 1000;
        content.setOrientation(LinearLayout.HORIZONTAL);

        // One picker per digit of the maximum value
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1.0F;
        int maxValue = content.maxValue;
        // For 20000 the loop builds five pickers, one per character of "20000".
        for (int index = 0; index < String.valueOf(maxValue).length(); index++) {
            NumberPicker picker = new NumberPicker(content.getContext());
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setLayoutParams(params);
            // The tag records the picker's digit position, counted from the left.
            picker.setTag(Integer.valueOf(index));
            picker.setMinValue(0);
            String digits = String.valueOf(maxValue);
            int digitMax = 0;
            try {
                digitMax = Integer.parseInt(String.valueOf(digits.charAt(index)));
            } catch (Exception e) {
                // keep 0
            }
            // A digit of 0 would allow no choice, so it becomes 9: for 20000 the first picker runs
            // 0 to 2 and the other four run 0 to 9.
            if (digitMax == 0) {
                digitMax = 9;
            }
            picker.setMaxValue(digitMax);
            picker.setOnValueChangedListener(new ValueChangeListener(content));
            content.addView(picker);
        }

        // A current goal outside 1000..20000, such as the initial 0, goes to resetToDefault
        // instead of being shown in the pickers.
        if (currentGoal < content.minValue || currentGoal > maxValue) {
            content.resetToDefault();
        } else {
            content.selectedValue = currentGoal;
            content.refreshPickers();
        }

        builder.setView(content);
        builder.setNegativeButton(android.R.string.cancel, null);
        // Cancel gets no listener; only the positive button hands the pickers to
        // ConfirmGoalListener together with the GoalDialogHelper.
        builder.setPositiveButton(android.R.string.yes, new ConfirmGoalListener(m, content));
        builder.a(R.string.confirm_daily_goal);
        builder.b();
    }

    public void OnSubmit(View view) {
        // Submits whatever goal holds now, including 0 if nothing was chosen or fetched.
        MyApplication.jobManager.addJobInBackground(new SetGoalJob(goal));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
