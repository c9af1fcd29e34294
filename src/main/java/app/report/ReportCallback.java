/*
 * Connects report loading to the report screen: a result appends every report to the adapter, and
 * an error shows a toast when its message is non-empty. Either path then calls done, which hides
 * the progress bar and ends the refresh. A tapped report opens its ReportUrl with an ACTION_VIEW
 * intent.
 */
package app.report;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import my.com.pelviza.dhealth.ui.reporting.ReportingActivity;

/**
 * Receives the report list for the screen, and opens a tapped report's file in a viewer app.
 */
public final class ReportCallback {
    public final ReportingActivity activity;

    public ReportCallback(ReportingActivity activity) {
        this.activity = activity;
    }

    /**
     * Appends rather than replaces, so reports already in items stay, and loading the same reports
     * again lists them twice.
     */
    public final void onReports(JsonArray reports) {
        for (int i = 0; i < reports.size(); i++) {
            activity.adapter.items.add(reports.get(i).getAsJsonObject());
        }
        activity.adapter.notifyDataSetChanged();
        done();
    }

    public final void onError(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        done();
    }

    /**
     * Shared ending of both outcomes; it also re-enables pull-to-refresh for the next load.
     */
    public final void done() {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.refreshLayout.setRefreshing(false);
        activity.binding.refreshLayout.setEnabled(true);
    }

    public final void onReportClick(JsonObject report) {
        String url = ReportAdapter.text(report, "ReportUrl");
        // An empty or missing ReportUrl does nothing; startActivity throws if no installed app can
        // view the address.
        if (!TextUtils.isEmpty(url)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
