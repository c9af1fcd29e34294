/*
 * Applies a saved session's step, distance and calorie values to the main screen. It passes the
 * currently displayed step count to the dashboard update, using 0 when that text is not an
 * integer, then sends the same session values to the navigation fragment. The session distance is
 * a string parsed as a double, so non-numeric text makes run throw NumberFormatException before
 * either view is updated.
 */
package my.com.pelviza.dhealth;

import app.main.SetupObserver;

import my.com.pelviza.dhealth.model.Session;

public final class SessionUpdateTask implements Runnable {

    public final SetupObserver host;
    public final Session session;

    public SessionUpdateTask(SetupObserver host, Session session) {
        this.host = host;
        this.session = session;
    }

    @Override
    public final void run() {
        SetupObserver host = this.host;
        int currentStep = 0;
        try {
            String userSteps = host.activity.userStep.getText().toString();
            currentStep = Integer.parseInt(userSteps);
        } catch (Exception ignored) {}

        Session session = this.session;
        host.activity.updateDashboardStats(session.getStepCount(), Double.parseDouble(session.getDistance()), session.getCalorieCount(), true, currentStep);
        host.activity.navigationFragment.showStats(session.getStepCount(), Double.parseDouble(session.getDistance()), session.getCalorieCount());
    }

}
