/*
 * Abstract holder giving subclasses final fields for an image view, a recycler view and a toolbar,
 * filled once by the constructor from views the subclass has already found in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends g_2 {

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ImageRecyclerBinding(View root, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar) {
    super(0, root, null);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
