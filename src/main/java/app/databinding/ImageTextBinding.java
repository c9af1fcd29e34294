/*
 * Abstract holder for a title, an icon and a subtitle, stored as final fields by a constructor
 * that passes 0 and a null third argument to g_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

public abstract class ImageTextBinding extends g_2 {

  public final TextView title;

  public final ImageView icon;

  public final TextView subtitle;

  public ImageTextBinding(View _root,
      TextView title, ImageView icon, TextView subtitle) {
    super(0, _root, null);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

}
