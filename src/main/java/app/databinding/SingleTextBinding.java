/*
 * Abstract holder for one text view kept as a final field, with 0 and a null third argument passed
 * to g_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.g_2;

public abstract class SingleTextBinding extends g_2 {

  public final TextView textView;

  public SingleTextBinding(View _root,
      TextView textView) {
    super(0, _root, null);
    this.textView = textView;
  }

}
