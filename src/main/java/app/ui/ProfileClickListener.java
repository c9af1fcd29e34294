/*
 * Handles two click actions chosen by the constructor. The data set constructor sets mode 0, which
 * flips value labels on two sets. The adapter constructor sets mode 1, which opens the profile
 * screen. first and second hold different types in each mode and are cast back in onClick.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dashboard.adapter.DashboardAdapter;

import chartdata.ChartDataSet;

import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.ui.profile.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int mode;


    public ProfileClickListener(ChartDataSet indicator, ChartDataSet chart) {
        mode = 0;
        first = indicator;
        second = chart;
    }

    public ProfileClickListener(DashboardAdapter pHost, User pUser) {
        mode = 1;
        first = pUser;
        second = pHost;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                ChartDataSet indicator = (ChartDataSet) first;
                ChartDataSet chart = (ChartDataSet) second;

                // Each set flips on its own, so two sets that start in different states stay
                // opposite.
                indicator.drawValues = !indicator.drawValues;
                chart.drawValues = !chart.drawValues;

                break;
            }
            default: {
                User user = (User) first;
                DashboardAdapter host = (DashboardAdapter) second;
                // Replaces the adapter's session on every click with one built from the displayed
                // profile texts.
                host.session = new Session();
                // The step and calorie texts must be plain integers; text such as "1,234" or an
                // empty field makes parseInt throw NumberFormatException. Distance is passed
                // through as text.
                host.session.setStepCount(Integer.parseInt(host.profileHolder.stepVal.getText().toString()));
                host.session.setDistance(host.profileHolder.distanceVal.getText().toString());
                host.session.setCalorieCount(Integer.parseInt(host.profileHolder.caloriesVal.getText().toString()));
                Context context = view.getContext();
                Intent intent = new Intent(context, ProfileActivity.class);
                // The user and the session are passed as JSON strings under these extra keys.
                intent.putExtra("profile_item", user.toJson());
                intent.putExtra("profile_session", host.session.toJson());
                context.startActivity(intent);
                break;
            }
        }
    }
}
