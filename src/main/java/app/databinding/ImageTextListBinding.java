/*
 * Abstract binding for a badge list row: its constructor stores a badge image and six text views,
 * for badge layout, title, calories, date, distance and steps, in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

public abstract class ImageTextListBinding extends g_2 {

  public final ImageView badgeImage;

  public final TextView badgeLayout;

  public final TextView badgeTitle;

  public final TextView caloriesText;

  public final TextView dateText;

  public final TextView distanceText;

  public final TextView stepsText;

  public ImageTextListBinding(View _root, ImageView badgeImage, TextView badgeLayout, TextView badgeTitle,
      TextView caloriesText, TextView dateText, TextView distanceText, TextView stepsText) {
    // The root goes to the base binding first; the fields are assigned afterwards and never
    // change.
    super(0, _root, null);
    this.badgeImage = badgeImage;
    this.badgeLayout = badgeLayout;
    this.badgeTitle = badgeTitle;
    this.caloriesText = caloriesText;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.stepsText = stepsText;
  }
}
