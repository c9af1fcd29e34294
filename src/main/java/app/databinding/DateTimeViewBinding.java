/*
 * Abstract holder for a date view and a time view, plus a public InbodyDateTimeHolder field that
 * the subclass fills; unlike the variable-free bindings, it passes 1 rather than 0 to g_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

import app.binding2.InbodyDateTimeHolder;

public abstract class DateTimeViewBinding extends g_2 {

  public InbodyDateTimeHolder mViewModel;

  public final TextView dateView;

  public final TextView timeView;

  public DateTimeViewBinding(View _root, TextView dateView, TextView timeView) {
    super(1, _root, null);
    this.dateView = dateView;
    this.timeView = timeView;
  }
}
