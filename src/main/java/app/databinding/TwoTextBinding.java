/*
 * Abstract holder for two text views kept as final fields, with 0 and a null third argument passed
 * to g_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

public abstract class TwoTextBinding extends g_2 {

  public final TextView firstText;

  public final TextView secondText;

  public TwoTextBinding(View _root,
      TextView firstText, TextView secondText) {
    super(0, _root, null);
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
