/*
 * Binds a ConstraintLayout screen with a toolbar, an image view, a scrolling content area (image,
 * heading, description) and an action button. The constructor passes the action button, image view
 * and toolbar to ButtonToolbarBinding, casts the other slots to their view types and clears the
 * root's tag. Like the other variable-free bindings, it sets dirty bit 0x1 and calls
 * requestRebind, and executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;

import my.com.pelviza.dhealth.R;

public final class ScrollFormBinding extends ButtonToolbarBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slots run from toolbar 1 to actionButton 7; the root sits in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.contentScrollView, 3);
    sViewsWithIds.put(R.id.contentImage, 4);
    sViewsWithIds.put(R.id.headingText, 5);
    sViewsWithIds.put(R.id.descriptionText, 6);
    sViewsWithIds.put(R.id.actionButton, 7);
  }

  public ScrollFormBinding(View root) {
    // Eight slots: the root plus seven ids.
    this(root, g_2.g(root, 8, sViewsWithIds));
  }
  private ScrollFormBinding(View root, Object[] bindings) {
    // The action button in slot 7 becomes the base class's button field, and slots 2 and 1 supply
    // the image view and toolbar.
    super(root, (Button) bindings[7], (ImageView) bindings[2], (Toolbar) bindings[1]);
    Button button = (Button) bindings[7];
    ImageView imageView = (ImageView) bindings[2];
    ImageView contentImage = (ImageView) bindings[4];
    ScrollView contentScrollView = (ScrollView) bindings[3];
    Toolbar toolbar = (Toolbar) bindings[1];
    TextView descriptionText = (TextView) bindings[6];
    TextView headingText = (TextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public final boolean h(int localFieldId, Object variable) {
    return false;
  }
}
