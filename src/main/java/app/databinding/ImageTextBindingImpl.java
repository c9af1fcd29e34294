/*
 * Wires an image-and-text layout that has no variables. The views come from the bindings array by
 * slot, h() rejects every id and b() only resets the flags, so nothing is written into the views
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import my.com.pelviza.dhealth.R;

public final class ImageTextBindingImpl extends ImageTextBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes the subtitle field, slot 2 the icon and slot 3 the title, so reordering these
    // entries or the casts in the constructor changes which view each field holds.
    sViewsWithIds.put(R.id.tvUpdated, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.bulletTitle, 3);
  }

  public ImageTextBindingImpl(View root) {
    this(root, g_2.g(root, 4, sViewsWithIds));
  }
  private ImageTextBindingImpl(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    j(root);
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
