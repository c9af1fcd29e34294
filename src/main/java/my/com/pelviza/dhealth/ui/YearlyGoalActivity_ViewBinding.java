/*
 * Connects YearlyGoalActivity's view fields to its layout's views and disconnects them again, in
 * the Butter Knife binding form. The constructor looks up each view by id under the given root and
 * stores it, cast, in the target's field; unbind clears the target and every field it set.
 */
package my.com.pelviza.dhealth.ui;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import my.com.pelviza.dhealth.R;

public class YearlyGoalActivity_ViewBinding implements Unbinder {
    public YearlyGoalActivity target;

    public YearlyGoalActivity_ViewBinding(YearlyGoalActivity target, View view) {
        this.target = target;

        // Butter Knife's required lookups throw an exception naming the field when the id is
        // missing or the view has the wrong type, so a layout change fails here at bind time.
        target.toolBar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.seekBarGoal = Utils.castView(Utils.findRequiredView(view, R.id.seekBar_goal, "field 'seekBarGoal'"), R.id.seekBar_goal, "field 'seekBarGoal'", SeekBar.class);
        target.submitBtn = Utils.castView(Utils.findRequiredView(view, R.id.button_submit, "field 'submitBtn'"), R.id.button_submit, "field 'submitBtn'", Button.class);
        target.activityYearlyGoal = Utils.castView(Utils.findRequiredView(view, R.id.activity_yearly_goal, "field 'activityYearlyGoal'"), R.id.activity_yearly_goal, "field 'activityYearlyGoal'", CoordinatorLayout.class);
        target.goalYear = Utils.castView(Utils.findRequiredView(view, R.id.goal_year, "field 'goalYear'"), R.id.goal_year, "field 'goalYear'", TextView.class);
        target.goalKM = Utils.castView(Utils.findRequiredView(view, R.id.goal_km, "field 'goalKM'"), R.id.goal_km, "field 'goalKM'", TextView.class);
        target.goalWeekMonth = Utils.castView(Utils.findRequiredView(view, R.id.goal_week_month, "field 'goalWeekMonth'"), R.id.goal_week_month, "field 'goalWeekMonth'", TextView.class);
    }

    @Override
    public final void unbind() {
        YearlyGoalActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the activity object lives on;
        // touching them afterwards gives a NullPointerException.
        target.toolBar = null;
        target.seekBarGoal = null;
        target.submitBtn = null;
        target.activityYearlyGoal = null;
        target.goalYear = null;
        target.goalKM = null;
        target.goalWeekMonth = null;
    }
}
