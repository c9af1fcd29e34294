package app.helper;

import my.com.pelviza.dhealth.ui.YearlyGoalActivity;

/**
 * Carries the goal picker's result back: kind 0 to the yearly goal screen it was made for.
 */
public final class GoalDialogHelper {
    public final int kind;
    public final YearlyGoalActivity activity;

    public GoalDialogHelper(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public GoalDialogHelper(YearlyGoalActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }
}
