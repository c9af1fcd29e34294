/*
 * Clickable span that opens WebActivity with the terms URL and title string resources, passed as
 * extras under "WebActivity.URL" and "WebActivity.TITLE". activity2 refers to the same
 * LoginActivity as the inherited field and serves as the context for the strings and for the
 * launch.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import my.com.pelviza.dhealth.ui.LoginActivity;
import my.com.pelviza.dhealth.ui.WebActivity;
import my.com.pelviza.dhealth.R;

public final class WebLinkSpan extends LinkSpan
{

  public final LoginActivity activity2;

  public WebLinkSpan(LoginActivity activity)
  {
    super(activity);
    activity2 = activity;
  }

  @Override
  public final void onClick(View widget)
  {
    Context context = activity2;
    String url      = context.getString(R.string.terms_webview_url);
    String title    = context.getString(R.string.terms);
    int mode = WebActivity.FLAG_NONE;
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("WebActivity.URL", url).putExtra("WebActivity.TITLE", title);
    context.startActivity(intent);
  }
}
