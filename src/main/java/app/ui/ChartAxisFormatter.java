/*
 * Formats chart axis labels by an axis index fixed at construction. The charting library calls
 * getAxisLabel and getFormattedValue for each tick value, and indices without a case fall back to
 * the LabelFormatter defaults.
 */
package app.ui;

import java.util.Locale;

import app.events.HealthHelper;

import chartaxis.ChartAxis;
import chartformat.LabelFormatter;

public final class ChartAxisFormatter extends LabelFormatter {
    public final int axis;

    public ChartAxisFormatter(int pAxis) {
        axis = pAxis;
    }

    @Override
    public String getAxisLabel(float value) {
        switch (axis) {
            case 1: {
                // The cast truncates toward zero, so 12.9 is formatted as 12.
                return HealthHelper.formatCount((int) value);
            }
            case 3: {
                return HealthHelper.formatCount((int) value);
            }
            default: {
                return super.getAxisLabel(value);
            }
        }
    }

    @Override
    public String getFormattedValue(float value, ChartAxis axis1) {
        switch (axis) {
            case 0: {
                // Sets the passed axis's labelWidth to 27 each time a value is formatted, not just
                // once.
                axis1.labelWidth = 27f;
                return HealthHelper.formatCount((int) value);
            }
            case 2: {
                // Divides by 1000 and keeps one decimal with English digits, so 2500 becomes
                // "2.5k" and 12340 becomes "12.3k".
                return String.format(Locale.ENGLISH, "%.1f", value / 1000) + "k";
            }
            default: {
                return super.getFormattedValue(value, axis1);
            }
        }
    }
}
