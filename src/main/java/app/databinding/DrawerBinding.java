/*
 * Abstract holder for a drawer layout, its content frame, a coordinator, a title text and a
 * toolbar, each assigned once in the constructor. No binding variables are declared, and 0 is
 * passed to g_2 as the first argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerBinding extends g_2 {

  public final DrawerLayout drawer;

  public final FrameLayout content;

  public final CoordinatorLayout coordinator;

  public final TextView title;

  public final Toolbar toolbar;

  public DrawerBinding(View _root,
      DrawerLayout drawer, FrameLayout content, CoordinatorLayout coordinator, TextView title,
      Toolbar toolbar) {
    super(0, _root, null);
    this.drawer = drawer;
    this.content = content;
    this.coordinator = coordinator;
    this.title = title;
    this.toolbar = toolbar;
  }

}
