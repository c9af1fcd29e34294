/*
 * Adds each sensor reading to the step, distance and calorie totals already shown on the main
 * screen. It pushes the sums to both the navigation fragment and the dashboard. The shown text is
 * the only running total: each value is parsed back from its TextView, and text that fails to
 * parse counts as 0.
 */
package my.com.pelviza.dhealth;

import androidx.lifecycle.Observer;

import my.com.pelviza.dhealth.model.SensorData;

public final class SensorDataObserver implements Observer<SensorData> {

    public final MainActivity activity;

    public SensorDataObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SensorData sensorData) {
        MainActivity mainActivity = activity;

        // A null reading is ignored and leaves every displayed value unchanged.
        if (sensorData != null) {
            int steps = sensorData.getTotalSteps();
            int prevSteps = 0;
            try {
                String userSteps = mainActivity.userStep.getText().toString();
                // Example: if the view shows "120" and the reading has 30 steps, the new total is
                // 150. Empty or non-numeric text gives just 30.
                prevSteps = Integer.parseInt(userSteps);
            } catch (Exception ignored) {}
            steps = prevSteps + steps;

            float distance = (float) sensorData.getTotalDistance();
            float prevDistance = 0f;
            try {
                String userDistance = mainActivity.userDistance.getText().toString();
                prevDistance = Float.parseFloat(userDistance);
            } catch (Exception ignored) {}
            distance = prevDistance + distance;

            int calories = sensorData.getTotalCalories();
            int prevCalories = 0;
            try {
                String userCalories = mainActivity.userCalories.getText().toString();
                prevCalories = Integer.parseInt(userCalories);
            } catch (Exception ignored) {}
            calories = prevCalories + calories;

            mainActivity.navigationFragment.showStats(steps, distance, calories);
            // Passes false and 0 as the last two arguments, while SessionUpdateTask passes true
            // and the displayed step count.
            mainActivity.updateDashboardStats(steps, distance, calories, false,0);
        }

    }

}
