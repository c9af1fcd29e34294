/*
 * Abstract holder for a coordinator layout, a button, a toolbar and a title text, each stored once
 * as a final field, with 0 and a null third argument passed to g_2.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;

public abstract class ToolbarButtonBinding extends g_2 {

  public final CoordinatorLayout coordinator;

  public final Button button;

  public final Toolbar toolbar;

  public final TextView title;

  public ToolbarButtonBinding(View _root,
      CoordinatorLayout coordinator, Button button,
      Toolbar toolbar, TextView title) {
    super(0, _root, null);
    this.coordinator = coordinator;
    this.button = button;
    this.toolbar = toolbar;
    this.title = title;
  }

}
