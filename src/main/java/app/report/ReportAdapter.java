/*
 * RecyclerView adapter that binds report JSON objects to item_report rows, showing each report's
 * Title and CreatedDate and sending taps to ReportCallback. ReportCallback appends straight into
 * the public items list and then notifies the adapter, so any change to items needs a matching
 * notify call.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import my.com.pelviza.dhealth.R;

/**
 * The report list: one row per report with its title and date; a tap goes to the callback.
 */
public final class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportHolder> {
    /**
     * Shared with ReportCallback, which adds rows directly into this list.
     */
    public final List<JsonObject> items;
    public final ReportCallback callback;

    public ReportAdapter(List<JsonObject> items, ReportCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report, parent, false));
    }

    @Override
    public final void onBindViewHolder(ReportHolder holder, int position) {
        JsonObject report = items.get(position);
        holder.title.setText(text(report, "Title"));
        holder.date.setText(text(report, "CreatedDate"));
        // The listener captures this row's report, so a recycled holder gets a fresh listener on
        // every bind.
        holder.itemView.setOnClickListener(v -> callback.onReportClick(report));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * A missing key or JSON null yields empty text, so rows never show "null"; any other value
     * goes through getAsString, which throws for values it cannot turn into a string.
     */
    public static String text(JsonObject report, String key) {
        JsonElement value = report.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static final class ReportHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;

        /**
         * Looks up the two text views once per holder, so binding does no view searches.
         */
        public ReportHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.report_title);
            date = itemView.findViewById(R.id.report_date);
        }
    }
}
