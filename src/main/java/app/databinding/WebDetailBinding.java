/*
 * Abstract holder for a header image, a title, an icon, a thumbnail, a description text, a
 * percent-based container and a WebView, each stored once as a final field. No variables are
 * declared, so 0 is passed to g_2 as the first argument.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.g_2;
import androidx.percentlayout.widget.PercentFrameLayout;

public abstract class WebDetailBinding extends g_2 {

  public final ImageView imageView;

  public final TextView title;

  public final ImageView icon;

  public final ImageView thumbnail;

  public final TextView description;

  public final PercentFrameLayout container;

  public final WebView webView;

  public WebDetailBinding(View _root,
      ImageView imageView, TextView title, ImageView icon, ImageView thumbnail, TextView description,
      PercentFrameLayout container, WebView webView) {
    super(0, _root, null);
    this.imageView = imageView;
    this.title = title;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.description = description;
    this.container = container;
    this.webView = webView;
  }

}
