/*
 * Shows a single QR image from a URI. It installs the toolbar as the action bar with a close icon
 * and an empty title, then loads the image named by the "qr_bitmap_uri" extra and applies a
 * window-insets listener to the coordinator layout.
 */
package my.com.pelviza.dhealth.ui.qr;

import handlers.WindowInsetsHandler;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.AppBarBinding;

import my.com.pelviza.dhealth.R;

public class ExpandedQRActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public AppBarBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_expanded_qr);
        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        // The up button is drawn as a close icon instead of an arrow.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        String path = getIntent().getStringExtra("qr_bitmap_uri");
        // Without the extra, the image view keeps whatever the layout sets.
        if (path != null) {
            Uri uri = Uri.parse(path);
            binding.imageView.setImageURI(uri);
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.coordinatorLayout, new WindowInsetsHandler(12));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up item triggers back navigation and then still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
