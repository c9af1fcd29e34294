/*
 * Abstract holder for a timeline entry: four text views for calories, date, distance and steps,
 * plus a public viewModel. TimelineItemBinding reads the viewModel in executeBindings and sets it
 * through its id-0 variable hook.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

import holders.TimelineHolder;

public abstract class TimelineBaseBinding extends g_2 {

  public static final int STATE_IDLE = 0;

  public TimelineHolder viewModel;

  public final TextView caloriesText;

  public final TextView dateText;

  public final TextView distanceText;

  public final TextView stepsText;

  public TimelineBaseBinding(View root,
      TextView caloriesText, TextView dateText, TextView distanceText, TextView stepsText) {
    super(0, root, null);
    this.caloriesText = caloriesText;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.stepsText = stepsText;
  }
}
