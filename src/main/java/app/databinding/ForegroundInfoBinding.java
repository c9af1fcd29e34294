/*
 * Abstract holder for an info row: a foreground-capable container, an icon and three text views
 * for the title, subtitle and value. The subclass passes them in constructor order (container,
 * icon, subtitle, title, value), and each lands in a matching final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.widget.ForegroundLinearLayout;

public abstract class ForegroundInfoBinding extends g_2 {

  public final ForegroundLinearLayout container;

  public final ImageView icon;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  public ForegroundInfoBinding(View root, ForegroundLinearLayout container, ImageView icon,
      TextView subtitleText, TextView titleText, TextView valueText) {
    super(0, root, null);
    this.container = container;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
