package app.goal;

import android.content.DialogInterface;

import app.helper.GoalDialogHelper;

/**
 * The goal picker's confirm button: the digits as they are when pressed become the screen's goal.
 */
public final class ConfirmGoalListener implements DialogInterface.OnClickListener {
    public final GoalDialogHelper helper;
    public final NumberPickerGroup group;

    public ConfirmGoalListener(GoalDialogHelper helper, NumberPickerGroup group) {
        this.helper = helper;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        group.readPickers();
        helper.activity.setGoal(group.selectedValue);
        helper.activity.seekBarGoal.setProgress(group.selectedValue);
    }
}
