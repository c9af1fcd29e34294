/*
 * Binds a LinearLayout screen with a toolbar, an image view and a web view into WebImageBinding's
 * fields. No variables exist, so the constructor only clears the root's tag, sets dirty bit 0x1
 * and calls requestRebind. executeBindings resets the bits, and hasPendingBindings reports whether
 * any are left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;

import my.com.pelviza.dhealth.R;

public final class WebToolbarBinding extends WebImageBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public WebToolbarBinding(View root) {
    // Four slots: the root plus three ids.
    this(root, g_2.g(root, 4, sViewsWithIds));
  }
  private WebToolbarBinding(View root, Object[] bindings) {
    // Slots 2, 1 and 3 follow the base order: image, toolbar, web view.
    super(root, (ImageView) bindings[2], (Toolbar) bindings[1], (WebView) bindings[3]);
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
    // Every variable id is refused.
    return false;
  }
}
