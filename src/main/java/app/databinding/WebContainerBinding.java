/*
 * Binds a LinearLayout screen holding a toolbar and a web view, with no variables. The constructor
 * passes the web view in slot 2 to WebViewBinding, casts slot 1 to Toolbar and clears the root's
 * tag. It then sets dirty bit 0x1 and calls requestRebind, and executeBindings only clears the
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;

import my.com.pelviza.dhealth.R;

public final class WebContainerBinding extends WebViewBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.contentWebView, 2);
  }

  public WebContainerBinding(View root) {
    // Three slots: the root plus the two ids.
    this(root, g_2.g(root, 3, sViewsWithIds));
  }
  private WebContainerBinding(View root, Object[] bindings) {
    // Only the web view reaches the base class; the id map puts contentWebView at slot 2.
    super(root, (WebView) bindings[2]);
    Toolbar toolbar = (Toolbar) bindings[1];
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
    // No variables exist, so every id is refused.
    return false;
  }
}
