/*
 * Holds the views of one drawer row: a title, badge, arrow, icon and eight option slots, all
 * public and unset until a caller assigns them.
 */
package app.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one drawer menu row.
 */
public final class ItemHolder {
  public TextView title;
  public TextView badge;
  public View arrow;
  public View option0;
  public View option1;
  public View option2;
  public View option3;
  public View option4;
  public View option5;
  public View option6;
  public View option7;
  public ImageView icon;
}
