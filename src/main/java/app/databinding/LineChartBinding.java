/*
 * Holds a single line chart view passed in by the caller, with no id table and no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.g_2;

import com.github.mikephil.charting.charts.LineChart;

public final class LineChartBinding extends g_2 {

  /**
   * This starts at zero. Unlike the other bindings here, the constructor neither sets a bit nor
   * calls requestRebind, so hasPendingBindings stays false until something changes this field.
   */
  public long mDirtyFlags;

  public final LineChart lineChart;

  public LineChartBinding(View root, LineChart lineChart) {
    super(0, root, null);
    this.lineChart = lineChart;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public final boolean h(int localFieldId, Object variable) {
    return false;
  }
}
