/*
 * Fills the toolbar-and-button binding from a seven-slot bindings array and declares no variables.
 * h() rejects every id, the constructor clears the root's tag and sets flag 0x1, and b() only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;

import com.makeramen.roundedimageview.RoundedImageView;
import my.com.pelviza.dhealth.R;

public final class ToolbarButtonBindingImpl extends ToolbarButtonBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The four fields come from slot 0 (the coordinator root), slot 6 (buttonShare), slot 1
    // (toolbar) and slot 5 (title). The title is read from the view registered under txtCode, not
    // tvName or tagLabel.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.tagLabel, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.txtCode, 5);
    sViewsWithIds.put(R.id.buttonShare, 6);
  }

  public ToolbarButtonBindingImpl(View root) {
    this(root, g_2.g(root, 7, sViewsWithIds));
  }
  private ToolbarButtonBindingImpl(View root, Object[] bindings) {
    super(root
        , (CoordinatorLayout) bindings[0]
        , (Button) bindings[6]
        , (Toolbar) bindings[1]
        , (TextView) bindings[5]
        );
    RoundedImageView avatarView = (RoundedImageView) bindings[2];
    TextView subtitleView = (TextView) bindings[4];
    TextView headerTitle = (TextView) bindings[3];
    this.coordinator.setTag(null);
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
