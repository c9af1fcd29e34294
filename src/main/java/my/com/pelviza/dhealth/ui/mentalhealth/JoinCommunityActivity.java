/*
 * Loads a remote page in a WebView by POSTing a form that carries the signed-in user's full name
 * and email, each form-encoded. onCreate enables JavaScript, DOM storage, file and content access
 * and autoplay in the WebView. It also installs UrlHandlingWebViewClient with the same post data
 * and sets FileChooserChromeClient, which replaces the plain WebChromeClient set earlier. File
 * picks return through onActivityResult, which hands the result to the stored filePathCallback and
 * then clears it. Back moves through the WebView history before leaving the activity.
 */
package my.com.pelviza.dhealth.ui.mentalhealth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.ui.NavigationClickListener;

import dass.FileChooserChromeClient;

import app.databinding.WebImageBinding;

import app.events.HealthHelper;

import app.ui.web.UrlHandlingWebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.User;

public class JoinCommunityActivity extends BaseActivity {

    public static final int NO_VALUE = 0;

    public WebImageBinding binding;

    /**
     * Pending WebView file-chooser callback and the camera output Uri string; onActivityResult
     * reads both and clears the callback after each result.
     */
    public ValueCallback filePathCallback;
    public String cameraImageUri;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set result from webview
        Uri[] results = null;
        // Only request code 1 with RESULT_OK yields a Uri; any other result, including a cancel,
        // still answers the callback with null, so the page's file chooser gets a reply.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (null == filePathCallback) {
                return;
            }
            // With no intent data, the result is taken as a camera capture and the Uri saved in
            // cameraImageUri is used.
            if (data == null) {
                results = new Uri[]{Uri.parse(cameraImageUri)};
            } else {
                String dataString = data.getDataString();
                // Data without a data string leaves results null, which the callback receives as
                // no file chosen.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(results);
        }
        filePathCallback = null;
    }

    @Override
    public final void onBackPressed() {
        if (binding.webView.canGoBack()) {
            // Going back switches the cache mode to LOAD_NO_CACHE, so the previous page and later
            // loads are fetched from the network; the mode stays set after this call.
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.act_reset);

        BaseActivity.applyWindowInsets(binding.e);

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setTitle("");

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebSettings settings = binding.webView.getSettings();
        settings.setAllowFileAccess(true);
        // The cache is cleared on each creation so the first POST does not get a cached page.
        binding.webView.clearCache(true);
        // This client is replaced by FileChooserChromeClient further down, and only that one stays
        // in effect.
        binding.webView.setWebChromeClient(new WebChromeClient());

        // Enable js code in web view
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setMediaPlaybackRequiresUserGesture(false); // Allow auto play

        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);

        User user = HealthHelper.getUser();

        // Both values are form-encoded so that spaces, & and = in the name or email cannot break
        // the key=value pairs of the body.
        String username = encodeFormValue(user.getFullName());
        String email = encodeFormValue(user.getEmail());
        String postData = "apiKey=YOUR_API_KEY&corpID=YOUR_CORP_ID&username=" + username + "&useremail=" + email;

        binding.webView.setWebViewClient(new UrlHandlingWebViewClient(1, postData));
        // After encoding, the body is plain ASCII, so getBytes() gives the same bytes under any
        // default charset.
        binding.webView.postUrl("https://www.myresetapp.com/", postData.getBytes());
        binding.webView.setWebChromeClient(new FileChooserChromeClient(this));

        // The image view's click is handled by NavigationClickListener with 4.
        binding.imageView.setOnClickListener(new NavigationClickListener(4, this));
    }

    // Form-encodes a value for the POST body; null is sent as "null"
    private static String encodeFormValue(String value) {
        // UTF-8 encoding turns spaces into + and reserved characters into %XX, so "A B&C" becomes
        // "A+B%26C"; UTF-8 is always supported, so the catch branch that returns the raw text is
        // not reached in practice.
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, so it steps back in the WebView history before
            // closing; the method then still returns the super result.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
