/*
 * Shows a web page in the layout's WebView under a toolbar. The page address and the toolbar title
 * are read from the "WebActivity.URL" and "WebActivity.TITLE" intent extras. The toolbar's
 * navigation button gets a ClickDispatcher built with this activity.
 */
package my.com.pelviza.dhealth.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.WebViewBinding;
import app.ui.ClickDispatcher;

import my.com.pelviza.dhealth.R;

public class WebActivity extends BaseActivity {


    public WebViewBinding binding;

    public static final int FLAG_NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        BaseActivity.applyWindowInsets(binding.e);

        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(
                new ClickDispatcher(19, this)
        );

        // get url
        Intent intent = this.getIntent();
        // Both extras are read each time onCreate runs, so the page loads again from its address
        // after the activity is recreated.
        String url = intent.getStringExtra("WebActivity.URL");
        binding.webView.loadUrl(url);
        String title = intent.getStringExtra("WebActivity.TITLE");
        toolbar.setTitle(title);

        BaseActivity.applyWindowInsets(binding.e);
    }

}
