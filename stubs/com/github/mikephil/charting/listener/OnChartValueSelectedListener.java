// Stands in for MPAndroidChart's OnChartValueSelectedListener (the library is not served).
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {

    void onValueSelected(m2.c_2 entry);

    void onNothingSelected();
}
