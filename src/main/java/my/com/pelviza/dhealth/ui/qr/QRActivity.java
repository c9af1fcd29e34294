/*
 * Requests a QR bitmap sized to the display. After setting up a toolbar with a close icon and
 * window insets, it subtracts padding from the display width and passes the result to
 * QrBitmapTask. Clicks on the primary image go to a ClickDispatcher.
 */
package my.com.pelviza.dhealth.ui.qr;

import app.tasks.QrBitmapTask;

import app.events.HealthHelper;

import app.ui.ClickDispatcher;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageProgressToolbarBinding;

import app.base.BaseActivity;

import my.com.pelviza.dhealth.R;

public class QRActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public ImageProgressToolbarBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr);
        setSupportActionBar(binding.toolbar);
        BaseActivity.applyWindowInsets(binding.getRoot());

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Padding is twice dpToPx(44). For example, if that call returns 132, padding is 264 and a
        // 1080-pixel-wide display gives a width of 816.
        int padding = HealthHelper.dpToPx(this, 44) * 2;
        int width = displayMetrics.widthPixels - padding;

        new QrBitmapTask(this, 0).execute(width);
        binding.primaryImage.setOnClickListener(new ClickDispatcher(6, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up, drawn as the close icon, goes back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
