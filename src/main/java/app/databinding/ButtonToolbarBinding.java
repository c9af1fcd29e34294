/*
 * Abstract holder for a toolbar screen with a button and an image view; a subclass passes the
 * three views, already cast, to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;

public abstract class ButtonToolbarBinding extends g_2 {

  public final Button button;

  public final ImageView imageView;

  public final Toolbar toolbar;

  public ButtonToolbarBinding(View root, Button button, ImageView imageView, Toolbar toolbar) {
    super(0, root, null);
    this.button = button;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }
}
