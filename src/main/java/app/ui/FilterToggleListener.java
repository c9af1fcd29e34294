/*
 * Toggles whether one data set on a line chart is drawn and restyles the toggle button to match.
 * Mode 0 uses the right-hand toggle drawables and colors, and any other mode uses the left-hand
 * ones. The second set is only read, never changed. The chart is invalidated after each click so
 * it redraws with the new visibility.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.github.mikephil.charting.charts.LineChart;

import chartdata.ChartDataSet;

import compat.ResourceColors;
import my.com.pelviza.dhealth.R;

public final class FilterToggleListener implements View.OnClickListener {
    public final LineChart chart;
    public final Context context;
    public final Button button;
    /**
     * The set whose visibility this listener flips.
     */
    public final ChartDataSet first;
    /**
     * Only checked: the first set is hidden only while this set is visible too.
     */
    public final ChartDataSet second;
    public final int mode;

    public FilterToggleListener(
            ChartDataSet pIndicator,
            ChartDataSet pOther,
            Button pButton,
            Context pContext,
            LineChart pChart,
            int pMode
    ) {
        mode = pMode;
        first = pIndicator;
        second = pOther;
        context = pContext;
        chart = pChart;
        button = pButton;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                // Hiding the first set requires both sets to be visible, so this click never
                // leaves both hidden. If the second set is already hidden, the click forces the
                // first one visible and shows the off style.
                if (first.visible && second.visible) {
                    // The "on" drawable and color mark the first set as hidden.
                    button.setTextColor(ResourceColors.getColor(context, R.color.blue_line));
                    button.setBackgroundResource(R.drawable.bg_right_toggle_on);
                    first.visible = false;
                }
                else {
                    button.setTextColor(ResourceColors.getColor(context, R.color.event_open));
                    button.setBackgroundResource(R.drawable.bg_right_toggle_off);
                    first.visible = true;
                }

                chart.invalidate();
                break;
            }
            default: {
                if (first.visible && second.visible) {
                    button.setTextColor(ResourceColors.getColor(context, R.color.anxiety_line));
                    button.setBackgroundResource(R.drawable.bg_left_toggle_on);
                    first.visible = false;
                }
                else {
                    button.setTextColor(ResourceColors.getColor(context, R.color.black_text));
                    button.setBackgroundResource(R.drawable.bg_left_toggle_off);
                    first.visible = true;
                }

                chart.invalidate();
                break;
            }
        }
    }
}
