/*
 * Concrete binding for the avatar row layout, with no variables to bind. The constructor casts the
 * entries of the array returned by g_2.g into the base class's view fields, clears the container's
 * tag, raises dirty bit 0x1 and calls requestRebind. executeBindings has no expressions to
 * evaluate, so it only clears the bits, and hasPendingBindings reports true only while a bit is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.widget.ForegroundLinearLayout;

public final class AvatarRowBinding extends AvatarItemBinding {

  /**
   * Maps each layout id to its slot in the bindings array; no id claims slot 0, which is cast to
   * the container.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * The constructor overwrites this with 0x1 before any binding runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.subtitleText, 3);
    sViewsWithIds.put(R.id.valueText, 4);
    sViewsWithIds.put(R.id.icon, 5);
  }

  public AvatarRowBinding(View root) {
    // Six slots: index 0 plus the five ids mapped above.
    this(root, g_2.g(root, 6, sViewsWithIds));
  }
  private AvatarRowBinding(View root, Object[] bindings) {
    // Ids map as 1 avatar, 2 title, 3 subtitle, 4 value, 5 icon. The base receives index 2 as its
    // title and index 3 as its name.
    super(root, (ForegroundLinearLayout) bindings[0], (ImageView) bindings[5], (TextView) bindings[2],
        (CircleImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    this.container.setTag(null);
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
    // This layout holds no variables, so every id is refused.
    return false;
  }
}
