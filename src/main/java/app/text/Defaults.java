/*
 * Interface holding one shared constant, a GoalDialogHelper built with argument 1.
 */
package app.text;

import app.helper.GoalDialogHelper;

public interface Defaults  {
    static final GoalDialogHelper GOAL_DIALOG_HELPER = new GoalDialogHelper(1);
}
