/*
 * Binds a LinearLayout-rooted profile summary layout that holds a header image and four text
 * views, with no bound variables. The constructor casts each slot of the looked-up array to its
 * view type and clears the root's tag. It then sets dirty bit 0x1 and calls requestRebind.
 * executeBindings only resets the bits, and hasPendingBindings reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.R;

public final class ProfileSummaryBinding extends ViewBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    // Slots: label 1, header 2, name 3, detail 4, info 5; the root is slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.labelText, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.nameText, 3);
    sViewsWithIds.put(R.id.detailText, 4);
    sViewsWithIds.put(R.id.infoText, 5);
  }

  public ProfileSummaryBinding(View root) {
    // Six slots: the root plus the five ids.
    this(root, g_2.g(root, 6, sViewsWithIds));
  }
  private ProfileSummaryBinding(View root, Object[] bindings) {
    super(0, root, null);
    TextView infoText = (TextView) bindings[5];
    TextView detailText = (TextView) bindings[4];
    ImageView header = (ImageView) bindings[2];
    TextView labelText = (TextView) bindings[1];
    TextView nameText = (TextView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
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
