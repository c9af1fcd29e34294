package app.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public final class UrlHandlingWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0: {
                // Kind 0 owners are MediDocFragment, hence the cast below.
                String string2 = webResourceRequest.getUrl().toString();
                // Matches "tel:" only as the scheme.
                boolean bl = string2.startsWith("tel:");
                Fragment fragment = (MediDocFragment) this.owner;
                if (bl) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse(string2));
                    fragment.startActivity(intent);
                    return true;
                }
                if (string2.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(string2, 1);
                        // Drop any explicit target so a page cannot open arbitrary app components
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // BROWSABLE limits resolution to activities that accept being started from
                        // a link.
                        intent.addCategory("android.intent.category.BROWSABLE");
                        // The app is started only when the intent names a package and an activity
                        // resolves; otherwise the browser_fallback_url extra, if present, is
                        // loaded in this WebView.
                        if (intent.getPackage() != null
                                && intent.resolveActivity(webView.getContext().getPackageManager()) != null) {
                            fragment.startActivity(intent);
                        } else {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null) {
                                webView.loadUrl(fallbackUrl);
                            }
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return true;
                }
                // Other URLs go to the default, which lets the WebView load them.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            default: {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        }
    }

    public UrlHandlingWebViewClient(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * 0 for MediDocFragment link handling, 1 for re-posting URLs with a body, anything else for
     * default behaviour.
     */
    public final int kind;
    /**
     * A MediDocFragment for kind 0 and the POST body String for kind 1.
     */
    public final Object owner;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String string2) {
        switch (this.kind) {
            case 1: {
                String string3 = (String)this.owner;
                // getBytes uses the platform default charset, which is UTF-8 on Android.
                webView.postUrl(string2, string3.getBytes());
                return true;
            }
        }
        // Kind 0 ends here too, so URLs it did not handle load normally.
        return super.shouldOverrideUrlLoading(webView, string2);
    }
}
