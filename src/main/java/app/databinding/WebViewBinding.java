/*
 * Abstract holder that stores a single web view, passed in by a subclass, in a final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.g_2;

public abstract class WebViewBinding extends g_2 {

  public final WebView webView;

  public WebViewBinding(View root, WebView webView) {
    super(0, root, null);
    this.webView = webView;
  }
}
