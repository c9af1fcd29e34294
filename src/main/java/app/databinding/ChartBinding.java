/*
 * Holds two buttons and a line chart as final fields set once by the constructor, which passes 0
 * and a null third argument to g_2.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.g_2;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends g_2 {

  public final Button leftButton;

  public final Button rightButton;

  public final LineChart chart;

  public ChartBinding(View _root,
      Button leftButton, Button rightButton, LineChart chart) {
    super(0, _root, null);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.chart = chart;
  }

}
