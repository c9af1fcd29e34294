/*
 * Renders a promotion's name, start-date label and HTML description into three text views. Either
 * setViewModel() or h() with id 0 stores the model and sets dirty bit 0x1, while the constructor
 * sets bit 0x2. b() takes and clears the bits under the lock, then rebuilds all three texts when
 * either bit is set. When no model is set, all three views receive null.
 */
package app.databinding;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.g_2;

import app.binding.PromotionItemViewModel;

import java.text.SimpleDateFormat;

import my.com.pelviza.dhealth.model.Promotion;

import org.joda.time.DateTime;
import my.com.pelviza.dhealth.R;

public final class PromotionBindingImpl extends PromotionBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.image, 6);
  }
  public final TextView mboundView1;
  public final TextView mboundView2;
  public final TextView mboundView3;

  public PromotionBindingImpl(View root) {
    this(root, g_2.g(root, 7, sViewsWithIds));
  }
  private PromotionBindingImpl(View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[6]
        , (Toolbar) bindings[4]
        );
    NestedScrollView scrollView = (NestedScrollView) bindings[5];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Slot 1 shows the promotion name, slot 2 the start-date label and slot 3 the description, as
    // b() assigns them.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    j(root);
    synchronized(this) {
      // Bit 0x2 alone makes the first b() pass write the texts before any model is set, because
      // 0x2 & 0x3 is non-zero.
      mDirtyFlags = 0x2L;
    }
    i();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean h(int variableId, Object variable)  {
    // The cast runs before the id check, so a non-null object of another type throws
    // ClassCastException whatever the id; null passes the cast.
    PromotionItemViewModel viewModel = (PromotionItemViewModel) variable;
    boolean variableSet = true;
      if (0 == variableId) {
        this.mViewModel = viewModel;
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(PromotionItemViewModel ViewModel) {
    k(ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    a(6);
    i();
  }

  @Override
  public final void b() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.Spanned viewModelDescriptionText = null;
    java.lang.String viewModelPromotionName = null;
    java.lang.String viewModelDateLabel = null;
    app.binding.PromotionItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // Html.fromHtml turns the description's markup into a Spanned, so its HTML
                    // tags show as styling rather than as raw text.
                    viewModelDescriptionText = Html.fromHtml(viewModel.promotion.getDesc());
                    viewModelPromotionName = viewModel.promotion.getName();
                    // TextUtils.isEmpty is true for a null start time as well as an empty one. Any
                    // other value is parsed by Joda's DateTime constructor, which throws
                    // IllegalArgumentException on a string it cannot read. The parsed value is
                    // printed as day, short month name and four-digit year in the default locale,
                    // and placed into the promotion_start_date string.
                    Context context = e.getContext();
                    Promotion promotion = viewModel.promotion;
                    // start date label, empty when the promotion has no start time
                    viewModelDateLabel = !TextUtils.isEmpty(promotion.getStartTime())
                        ? context.getString(R.string.promotion_start_date,
                            new SimpleDateFormat("dd MMM yyyy").format(new DateTime(promotion.getStartTime()).toDate()))
                        : "";
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      app.adapters.TextBindingAdapter.setText(this.mboundView1, viewModelPromotionName);
      app.adapters.TextBindingAdapter.setText(this.mboundView2, viewModelDateLabel);
      app.adapters.TextBindingAdapter.setText(this.mboundView3, viewModelDescriptionText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
