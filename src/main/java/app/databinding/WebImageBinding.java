/*
 * Abstract holder keeping an image view, a toolbar and a web view in final fields, set once by the
 * constructor, in that argument order, from views a subclass has found.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;

public abstract class WebImageBinding extends g_2 {

  public final ImageView imageView;

  public final Toolbar toolbar;

  public final WebView webView;

  public WebImageBinding(View root, ImageView imageView, Toolbar toolbar, WebView webView) {
    super(0, root, null);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
