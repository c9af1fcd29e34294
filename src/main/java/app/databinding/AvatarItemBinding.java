/*
 * Abstract holder for the views of an avatar row layout: a foreground-capable container, an icon,
 * a circular avatar image and three text views. A subclass picks these views out of the inflated
 * layout and passes them once to the constructor, which keeps each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.widget.ForegroundLinearLayout;

public abstract class AvatarItemBinding extends g_2 {

  public final CircleImageView avatar;

  public final ForegroundLinearLayout container;

  public final TextView dateText;

  public final ImageView icon;

  public final TextView nameText;

  public final TextView titleText;

  public AvatarItemBinding(View root,
      ForegroundLinearLayout container, ImageView icon, TextView titleText, CircleImageView avatar,
      TextView nameText, TextView dateText) {
    super(0, root, null);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.avatar = avatar;
    this.nameText = nameText;
    this.dateText = dateText;
  }
}
