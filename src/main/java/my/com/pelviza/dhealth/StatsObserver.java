/*
 * Takes each non-null Session from LiveData and passes its step, distance and calorie totals to
 * three places in turn: the preferences, the activity's dashboard and, if it exists, the
 * navigation fragment. If the distance text or the on-screen step text cannot be parsed, the value
 * falls back to zero and the update still goes ahead.
 */
package my.com.pelviza.dhealth;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import my.com.pelviza.dhealth.model.Session;

/**
 * Shows the day's totals that the health presenter reads: stores them under the "state"
 * preferences and counts the step tile up from the value on screen.
 */
public final class StatsObserver implements Observer<Session> {

    public final MainActivity activity;

    public StatsObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Session session) {
        if (session == null) return;
        int steps = session.getStepCount();
        double distance = 0;
        try {
            // A null or non-numeric distance string leaves distance at 0 and does not stop the
            // update.
            distance = Double.parseDouble(session.getDistance());
        } catch (Exception ignored) {}
        int calories = session.getCalorieCount();
        int shownSteps = 0;
        try {
            // Empty or non-numeric text on the step tile counts as 0. For example, a blank tile
            // makes any positive step count look changed.
            shownSteps = Integer.parseInt(activity.userStep.getText().toString());
        } catch (Exception ignored) {}
        SharedPreferences.Editor editor = activity.getSharedPreferences("state", Context.MODE_PRIVATE).edit();
        editor.putInt("steps", steps);
        editor.putFloat("distance", (float) distance);
        editor.putFloat("calories", calories);
        editor.apply();
        // The flag is true only when the steps differ from the shown value. For example, 1250
        // steps against a tile showing 1200 gives true, with 1200 as the starting value.
        activity.updateDashboardStats(steps, distance, calories, steps != shownSteps, shownSteps);
        if (activity.navigationFragment != null) activity.navigationFragment.showStats(steps, distance, calories);
    }
}
