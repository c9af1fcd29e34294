/*
 * Abstract holder for an image and a toolbar, with a PromotionItemViewModel field and an abstract
 * setViewModel that the subclass uses to store the model and mark the texts for refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;

import app.binding.PromotionItemViewModel;

public abstract class PromotionBinding extends g_2 {

  public PromotionItemViewModel mViewModel;

  public final ImageView imageView;

  public final Toolbar toolbar;

  public PromotionBinding(View _root,
      ImageView imageView, Toolbar toolbar) {
    super(1, _root, null);
    this.imageView = imageView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PromotionItemViewModel viewModel);
}
