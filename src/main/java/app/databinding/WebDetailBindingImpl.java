/*
 * Builds the web-detail binding from a ten-slot bindings array with no variables. The constructor
 * clears the tags of the CoordinatorLayout in slot 0 and the AppBarLayout in slot 1, then sets
 * flag 0x1. h() rejects every id and b() only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.g_2;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import my.com.pelviza.dhealth.R;

public final class WebDetailBindingImpl extends WebDetailBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 9 carry ids, but the field names do not follow the ids: imageView comes from slot
    // 5 (photo), title from slot 8 (postSource) and description from slot 6 (postText).
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.webContainer, 3);
    sViewsWithIds.put(R.id.postThumbnail, 4);
    sViewsWithIds.put(R.id.photo, 5);
    sViewsWithIds.put(R.id.postText, 6);
    sViewsWithIds.put(R.id.postIcon, 7);
    sViewsWithIds.put(R.id.postSource, 8);
    sViewsWithIds.put(R.id.webView, 9);
  }

  public WebDetailBindingImpl(View root) {
    this(root, g_2.g(root, 10, sViewsWithIds));
  }
  private WebDetailBindingImpl(View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[5]
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (PercentFrameLayout) bindings[3]
        , (WebView) bindings[9]
        );
    NestedScrollView scrollView = (NestedScrollView) bindings[2];
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    j(root);
    synchronized(this) {
      // From here d() reports true until b() sets the flags to 0.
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
